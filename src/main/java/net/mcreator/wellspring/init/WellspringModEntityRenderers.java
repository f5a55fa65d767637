/*
 * On the client only, attaches the vanilla boat renderer to both of this mod's boat entity types
 * when renderers are registered.
 */
package net.mcreator.wellspring.init;

import net.minecraft.client.renderer.entity.BoatRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WellspringModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Both boats reuse BoatRenderer and differ only in the model layer location passed in, so
		// a layer definition must exist under each location.
		event.registerEntityRenderer(WellspringModEntities.DRZEWO_SIFTOWE_BOAT.get(), context -> new BoatRenderer(context, WellspringModModels.DRZEWO_SIFTOWE_BOAT_LAYER_LOCATION));
		event.registerEntityRenderer(WellspringModEntities.DRZEWO_SIFTOWE_CHEST_BOAT.get(),
				context -> new BoatRenderer(context, WellspringModModels.DRZEWO_SIFTOWE_CHEST_BOAT_LAYER_LOCATION));
	}
}
