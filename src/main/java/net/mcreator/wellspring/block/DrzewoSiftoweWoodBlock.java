package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood bark block, lying along its axis, with wood sound and hardness 2.
 */
public class DrzewoSiftoweWoodBlock extends RotatedPillarBlock {
	public DrzewoSiftoweWoodBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(2f));
	}
}
