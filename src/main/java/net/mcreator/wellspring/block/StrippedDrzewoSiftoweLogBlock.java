package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stripped siftwood log, lying along its axis, with wood sound and hardness 2.
 */
public class StrippedDrzewoSiftoweLogBlock extends RotatedPillarBlock {
	public StrippedDrzewoSiftoweLogBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(2f));
	}
}
