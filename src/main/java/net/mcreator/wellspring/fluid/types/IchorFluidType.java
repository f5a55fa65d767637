package net.mcreator.wellspring.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

/**
 * The fluid type shared by both forms of ichor; its look from inside is set on the client in
 * IchorFluidExtension.
 */
public class IchorFluidType extends FluidType {
	public IchorFluidType() {
		super(FluidType.Properties.create());
	}
}
