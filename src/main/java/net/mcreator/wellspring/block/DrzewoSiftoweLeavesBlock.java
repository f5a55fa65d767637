/*
 * Siftwood leaves; LeavesBlock's distance-based decay applies unchanged, and this class only sets
 * the sound and hardness.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood leaves with grass sound and hardness 0.2.
 */
public class DrzewoSiftoweLeavesBlock extends LeavesBlock {
	public DrzewoSiftoweLeavesBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRASS)
				.strength(0.2f));
	}
}
