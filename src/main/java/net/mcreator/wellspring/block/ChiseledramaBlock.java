package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block with stone sound, hardness 3 and blast resistance 10; the portal puzzle aims its notes at it.
 */
public class ChiseledramaBlock extends Block {
	public ChiseledramaBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.STONE)
				.strength(3f, 10f));
	}
}
