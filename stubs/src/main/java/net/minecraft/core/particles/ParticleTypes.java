// Stand-in for Minecraft's ParticleTypes: plain replacement so the mod's code can run here.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Registers four of Minecraft's particle types, under their vanilla names, when the class loads.
 */
public final class ParticleTypes {
    public static final SimpleParticleType SOUL = register("soul", new SimpleParticleType(false));
    public static final SimpleParticleType SCULK_SOUL = register("sculk_soul", new SimpleParticleType(false));
    public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter", new SimpleParticleType(true));
    public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>(false));

    private static <T extends ParticleType<?>> T register(String name, T type) {
        return BuiltInRegistries.PARTICLE_TYPE.register(Identifier.withDefaultNamespace(name), type);
    }

    private ParticleTypes() {
    }
}
