/*
 * Holds the deferred particle type registry and its single particle, whose sprite provider
 * WellspringModParticles binds on the client.
 */
package net.mcreator.wellspring.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WellspringModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "wellspring");
	/**
	 * false leaves this particle under the client's particle limit instead of always rendering it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PORTALNOTEBLUE = REGISTRY.register("portalnoteblue", () -> new SimpleParticleType(false));
}
