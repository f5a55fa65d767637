// Stand-in for Minecraft's Biome: plain replacement so the mod's code can run here.
package net.minecraft.world.level.biome;

public class Biome {
    public enum Precipitation {
        NONE
    }
}
