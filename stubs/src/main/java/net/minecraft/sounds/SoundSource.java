// Stand-in for Minecraft's SoundSource: plain replacement so the mod's code can run here.
package net.minecraft.sounds;

public enum SoundSource {
    MUSIC, BLOCKS, NEUTRAL
}
