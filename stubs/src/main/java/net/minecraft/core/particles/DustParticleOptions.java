// Stand-in for Minecraft's DustParticleOptions: plain replacement so the mod's code can run here.
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) implements ParticleOptions {
    @Override public ParticleType<?> getType() { return ParticleTypes.DUST; }
}
