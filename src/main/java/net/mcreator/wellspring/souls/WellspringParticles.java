/*
 * Registers one particle type, "sift_mote", when the particle-type registry fires its
 * RegisterEvent, and stores it in SIFT_MOTE, which is null until then.
 */
package net.mcreator.wellspring.souls;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "wellspring")
public class WellspringParticles {

	public static SimpleParticleType SIFT_MOTE;

	public static final class SimpleType extends SimpleParticleType {
		/**
		 * true is SimpleParticleType's flag for overriding the particle limiter.
		 */
		public SimpleType() { super(true); }
	}

	@SubscribeEvent
	public static void onRegister(RegisterEvent event) {
		// RegisterEvent fires for each registry, so others are ignored.
		if (!Registries.PARTICLE_TYPE.equals(event.getRegistryKey())) return;
		event.register(Registries.PARTICLE_TYPE,
				Identifier.fromNamespaceAndPath("wellspring", "sift_mote"),
				() -> SIFT_MOTE = new SimpleType());
	}
}
