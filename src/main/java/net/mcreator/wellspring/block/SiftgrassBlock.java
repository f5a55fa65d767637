package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Small plant of the Sift: no collision, breaks at once and can be replaced.
 */
public class SiftgrassBlock extends BushBlock {
	public SiftgrassBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRASS)
				.strength(0f)
				.noCollision()
				.replaceable());
	}
}
