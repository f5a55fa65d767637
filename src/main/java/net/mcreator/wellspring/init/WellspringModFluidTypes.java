/*
 * Creates this mod's fluid type register under the wellspring namespace and declares the ichor
 * type in it, built by the IchorFluidType constructor once the register fires.
 */
package net.mcreator.wellspring.init;

import net.mcreator.wellspring.fluid.types.IchorFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class WellspringModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "wellspring");
	public static final DeferredHolder<FluidType, FluidType> ICHOR_TYPE = REGISTRY.register("ichor", IchorFluidType::new);
}
