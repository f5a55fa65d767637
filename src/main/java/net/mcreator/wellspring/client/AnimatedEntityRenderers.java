package net.mcreator.wellspring.client;

import net.mcreator.wellspring.client.renderer.BluubRenderer;
import net.mcreator.wellspring.init.WellspringModEntities;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only subscriber, so this renderer registration never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class AnimatedEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity type is read through get() inside the event, once the deferred registry has
		// been filled.
		event.registerEntityRenderer(WellspringModEntities.BLUUB.get(), BluubRenderer::new);
	}
}
