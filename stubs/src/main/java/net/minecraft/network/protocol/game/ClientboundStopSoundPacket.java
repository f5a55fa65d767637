// Stand-in for Minecraft's ClientboundStopSoundPacket: plain replacement so the mod's code can run here.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

/** Stops the named sound (every sound when null) of the source on the receiving client. */
public record ClientboundStopSoundPacket(@Nullable Identifier name, @Nullable SoundSource source) {
}
