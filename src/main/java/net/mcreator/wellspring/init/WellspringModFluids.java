/*
 * Registers the ichor fluid in the wellspring namespace as two entries, a source form and a
 * flowing form, each built from a nested IchorFluid class.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.fluid.IchorFluid;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WellspringModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "wellspring");
	/**
	 * The still source and the flowing form are separate registry entries, so code that refers to
	 * one needs the matching holder.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> ICHOR = REGISTRY.register("ichor", IchorFluid.Source::new);
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_ICHOR = REGISTRY.register("flowing_ichor", IchorFluid.Flowing::new);
}
