// Stand-in for Minecraft's EntityDataSerializer: plain replacement so the mod's code can run here. No network.
package net.minecraft.network.syncher;

/** How a value of entity data would be written to the network (nothing is sent here). */
public interface EntityDataSerializer<T> {
}
