// Stand-in for Minecraft's Rarity: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, RARE
}
