// Stand-in for Minecraft's EntityDataAccessor: plain replacement so the mod's code can run here.
package net.minecraft.network.syncher;

/** A key of entity data; each defined key is its own. */
public final class EntityDataAccessor<T> {
    EntityDataAccessor() {
    }
}
