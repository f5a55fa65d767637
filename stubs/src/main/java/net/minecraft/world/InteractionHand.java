// Stand-in for Minecraft's InteractionHand: plain replacement so the mod's code can run here.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
