package net.mcreator.wellspring.block;

import net.mcreator.wellspring.init.WellspringModWoodTypes;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood sign hanging from a ceiling; its block entity comes from the vanilla hanging-sign type.
 */
public class DrzewoSiftoweHangingSignBlock extends CeilingHangingSignBlock {
	public DrzewoSiftoweHangingSignBlock(BlockBehaviour.Properties properties) {
		super(WellspringModWoodTypes.DRZEWO_SIFTOWE_HANGING_SIGN_WOOD_TYPE, properties
				.sound(SoundType.WOOD)
				.strength(1f));
	}
}
