/*
 * Registers client-side renderers for two mod entities when the renderer-registration event fires
 * on the client. Bluub uses its own renderer class, and Seedling uses a generic GeckoLib entity
 * renderer built around a model.
 */
package net.mcreator.wellspring.client;

import com.geckolib.renderer.GeoEntityRenderer;

import net.mcreator.wellspring.client.renderer.BluubRenderer;
import net.mcreator.wellspring.entity.SeedlingEntity;
import net.mcreator.wellspring.entity.model.SeedlingModel;
import net.mcreator.wellspring.init.WellspringModEntities;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class AnimatedEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(WellspringModEntities.BLUUB.get(), BluubRenderer::new);
		// Seedling has no dedicated renderer class, so each renderer context gets a new
		// GeoEntityRenderer paired with a fresh SeedlingModel.
		event.registerEntityRenderer(WellspringModEntities.SEEDLING.get(),
				context -> new GeoEntityRenderer<SeedlingEntity, LivingEntityRenderState>(context, new SeedlingModel()));
	}
}
