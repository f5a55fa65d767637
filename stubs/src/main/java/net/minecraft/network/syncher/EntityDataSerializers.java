// Stand-in for Minecraft's EntityDataSerializers: plain replacement so the mod's code can run here.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<String> STRING = new EntityDataSerializer<>() {
    };

    private EntityDataSerializers() {
    }
}
