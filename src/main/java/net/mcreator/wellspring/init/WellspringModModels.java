/*
 * Supplies client-side model geometry to NeoForge: when the layer-definition registration event
 * fires, each model layer location is paired with a factory that builds its mesh. The three
 * creature models carry their own locations and builders, while the boat and chest boat for this
 * wood reuse the vanilla boat builders under two locations declared here.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.client.model.Modelblub;
import net.mcreator.wellspring.client.model.Modelsifter_baby;
import net.mcreator.wellspring.client.model.Modelsifter_bearded;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WellspringModModels {
	/**
	 * A layer is baked under this exact location, so any renderer for these boats must reference
	 * these constants rather than build new locations.
	 */
	public static final ModelLayerLocation DRZEWO_SIFTOWE_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("wellspring:boat/drzewo_siftowe_boat"), "main");
	public static final ModelLayerLocation DRZEWO_SIFTOWE_CHEST_BOAT_LAYER_LOCATION = new ModelLayerLocation(Identifier.parse("wellspring:chest_boat/drzewo_siftowe_chest_boat"), "main");

	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelsifter_bearded.LAYER_LOCATION, Modelsifter_bearded::createBodyLayer);
		event.registerLayerDefinition(Modelblub.LAYER_LOCATION, Modelblub::createBodyLayer);
		event.registerLayerDefinition(Modelsifter_baby.LAYER_LOCATION, Modelsifter_baby::createBodyLayer);
		event.registerLayerDefinition(DRZEWO_SIFTOWE_BOAT_LAYER_LOCATION, BoatModel::createBoatModel);
		event.registerLayerDefinition(DRZEWO_SIFTOWE_CHEST_BOAT_LAYER_LOCATION, BoatModel::createChestBoatModel);
	}
}
