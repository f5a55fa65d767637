// Stand-in for Minecraft's SoundSource: plain replacement so the mod's code can run here.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, BLOCKS, NEUTRAL, PLAYERS
}
