package net.mcreator.wellspring.block;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood stairs shaped on the planks' state; the planks register before the stairs.
 */
public class DrzewoSiftoweStairsBlock extends StairBlock {
	public DrzewoSiftoweStairsBlock(BlockBehaviour.Properties properties) {
		super(WellspringModBlocks.DRZEWO_SIFTOWE_PLANKS.get().defaultBlockState(), properties
				.sound(SoundType.WOOD)
				.strength(2f, 3f));
	}
}
