package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Creeping siftwood vine: hangs facing one horizontal way, north by default, and is turned by the
 * tree decorators that place it.
 */
public class SiftwoodvineBlock extends HorizontalDirectionalBlock {
	public SiftwoodvineBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.VINE)
				.strength(0.2f)
				.noCollision()
				.replaceable());
	}
}
