/*
 * During common setup, lets dispensers place the mod's two boat items as their matching boat
 * entities rather than using the default item dispensing.
 */
package net.mcreator.wellspring.init;

import net.minecraft.core.dispenser.BoatDispenseItemBehavior;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class WellspringModDispenseBehaviors {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers these registrations to the main thread, since common setup handlers
		// from different mods may run in parallel.
		event.enqueueWork(() -> {
			DispenserBlock.registerBehavior(WellspringModItems.DRZEWO_SIFTOWE_BOAT.get(), new BoatDispenseItemBehavior(WellspringModEntities.DRZEWO_SIFTOWE_BOAT.get()));
			DispenserBlock.registerBehavior(WellspringModItems.DRZEWO_SIFTOWE_CHEST_BOAT.get(),
					new BoatDispenseItemBehavior(WellspringModEntities.DRZEWO_SIFTOWE_CHEST_BOAT.get()));
		});
	}
}
