/*
 * Client-only listener that tells the game how to render the mod's particle when particle
 * providers are collected.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.client.particle.PortalnoteblueParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WellspringModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The factory receives the sprites listed in the particle's JSON for portalnoteblue; get()
		// resolves here because registries are already filled when this event fires.
		event.registerSpriteSet(WellspringModParticleTypes.PORTALNOTEBLUE.get(), PortalnoteblueParticle::provider);
	}
}
