// Stand-in for Minecraft's InteractionResult: plain replacement so the mod's code can run here.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, FAIL, PASS
}
