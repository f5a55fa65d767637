package net.mcreator.wellspring.block;

import net.mcreator.wellspring.init.WellspringModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The block of still ichor; its fluid is looked up when first needed, as fluids register after blocks.
 */
public class IchorBlock extends LiquidBlock {
	public IchorBlock(BlockBehaviour.Properties properties) {
		super(WellspringModFluids.ICHOR, properties
				.strength(100f));
	}
}
