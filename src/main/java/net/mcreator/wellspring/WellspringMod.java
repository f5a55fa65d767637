/*
 * Hands each of the mod's deferred registers to the mod event bus when the loader constructs the
 * mod, so their entries are created during that bus's registration events.
 */
package net.mcreator.wellspring;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModEntities;
import net.mcreator.wellspring.init.WellspringModFluidTypes;
import net.mcreator.wellspring.init.WellspringModFluids;
import net.mcreator.wellspring.init.WellspringModItems;
import net.mcreator.wellspring.init.WellspringModParticleTypes;
import net.mcreator.wellspring.init.WellspringModSounds;
import net.mcreator.wellspring.init.WellspringModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's start: the loader constructs it with the mod bus, on which every deferred register of
 * the mod is registered.
 */
@Mod("wellspring")
public class WellspringMod {
	/**
	 * The loader passes in the mod's own event bus; the registers must be attached here, before
	 * the registration events fire, or their entries are never created.
	 */
	public WellspringMod(IEventBus modEventBus) {
		WellspringModBlocks.REGISTRY.register(modEventBus);
		WellspringModItems.REGISTRY.register(modEventBus);
		WellspringModEntities.REGISTRY.register(modEventBus);
		WellspringModBlockEntities.REGISTRY.register(modEventBus);
		WellspringModFluidTypes.REGISTRY.register(modEventBus);
		WellspringModFluids.REGISTRY.register(modEventBus);
		WellspringModSounds.REGISTRY.register(modEventBus);
		WellspringModParticleTypes.REGISTRY.register(modEventBus);
		WellspringModTabs.REGISTRY.register(modEventBus);
	}
}
