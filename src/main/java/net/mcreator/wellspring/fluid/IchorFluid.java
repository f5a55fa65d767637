/*
 * Ichor as a flowing fluid. Both forms return the same flowing fluid, source fluid, bucket, fluid
 * type and placed block from the mod's registries. They differ only in whether a state counts as a
 * source.
 */
package net.mcreator.wellspring.fluid;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModFluidTypes;
import net.mcreator.wellspring.init.WellspringModFluids;
import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Ichor in its still (Source) and flowing form, tied to its fluid type, its block and its bucket.
 */
public abstract class IchorFluid extends FlowingFluid {
	@Override
	public Fluid getFlowing() {
		// Each getter reads a registry holder when it is called, so it can only run once
		// registration has filled the holders.
		return WellspringModFluids.FLOWING_ICHOR.get();
	}

	@Override
	public Fluid getSource() {
		return WellspringModFluids.ICHOR.get();
	}

	@Override
	public Item getBucket() {
		return WellspringModItems.ICHOR_BUCKET.get();
	}

	@Override
	public FluidType getFluidType() {
		return WellspringModFluidTypes.ICHOR_TYPE.get();
	}

	@Override
	protected BlockState createLegacyBlock(FluidState state) {
		// Whatever the fluid state, the block placed is the ichor block's default state.
		return WellspringModBlocks.ICHOR.get().defaultBlockState();
	}

	public static class Source extends IchorFluid {
		@Override
		protected boolean isSource(FluidState state) {
			// Every state of this form is a source, so it is the still ichor that the bucket picks
			// up.
			return true;
		}
	}

	public static class Flowing extends IchorFluid {
		@Override
		protected boolean isSource(FluidState state) {
			// No state of this form is a source, so it spreads and fades from a source.
			return false;
		}
	}
}
