package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood fence with wood sound, hardness 2 and blast resistance 3.
 */
public class DrzewoSiftoweFenceBlock extends FenceBlock {
	public DrzewoSiftoweFenceBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(2f, 3f));
	}
}
