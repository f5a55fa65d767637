// Stand-in for Minecraft's MobCategory: plain replacement so the mod's code can run here.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
