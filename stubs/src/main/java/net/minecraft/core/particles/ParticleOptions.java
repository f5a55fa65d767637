// Stand-in for Minecraft's ParticleOptions: plain replacement so the mod's code can run here.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
