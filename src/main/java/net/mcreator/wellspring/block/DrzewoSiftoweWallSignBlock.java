package net.mcreator.wellspring.block;

import net.mcreator.wellspring.init.WellspringModWoodTypes;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood sign on a wall; its block entity comes from the vanilla sign type.
 */
public class DrzewoSiftoweWallSignBlock extends WallSignBlock {
	public DrzewoSiftoweWallSignBlock(BlockBehaviour.Properties properties) {
		super(WellspringModWoodTypes.DRZEWO_SIFTOWE_SIGN_WOOD_TYPE, properties
				.sound(SoundType.WOOD)
				.strength(1f));
	}
}
