package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block with sculk sound, hardness 1 and blast resistance 10.
 */
public class CzerwonysculkBlock extends Block {
	public CzerwonysculkBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.SCULK)
				.strength(1f, 10f));
	}
}
