// Stand-in for Minecraft's ClientLevel: plain replacement so the mod's code can run here.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

/** The level as the client sees it: particles go to the particle engine, local sounds are kept. */
public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, DimensionType type) {
        super(dimension, type);
    }

    @Override public boolean isClientSide() { return true; }

    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        Minecraft.getInstance().particleEngine.createParticle(options, this, x, y, z, xd, yd, zd);
    }

    @Override
    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new PlayedSound(pos, sound, source, volume, pitch));
    }

    /** The host's part: the block at pos shows its visuals (as for blocks near the player). */
    public void animateTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        state.getBlock().animateTick(state, this, pos, getRandom());
    }

    public void tick() {
        gameTime++;
        clockManager().tick();
    }
}
