package net.mcreator.wellspring.block;

import net.mcreator.wellspring.init.WellspringModWoodTypes;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Standing siftwood sign; its block entity comes from the vanilla sign type (see WellspringModBlocks.registerSigns).
 */
public class DrzewoSiftoweSignBlock extends StandingSignBlock {
	public DrzewoSiftoweSignBlock(BlockBehaviour.Properties properties) {
		super(WellspringModWoodTypes.DRZEWO_SIFTOWE_SIGN_WOOD_TYPE, properties
				.sound(SoundType.WOOD)
				.strength(1f));
	}
}
