// Stand-in for Minecraft's Mirror: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE
}
