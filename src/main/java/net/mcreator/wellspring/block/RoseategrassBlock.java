package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Small roseate plant: no collision, breaks at once and can be replaced.
 */
public class RoseategrassBlock extends BushBlock {
	public RoseategrassBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRASS)
				.strength(0f)
				.noCollision()
				.replaceable());
	}
}
