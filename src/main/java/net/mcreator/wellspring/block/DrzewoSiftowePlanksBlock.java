package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood planks with wood sound, hardness 2 and blast resistance 3.
 */
public class DrzewoSiftowePlanksBlock extends Block {
	public DrzewoSiftowePlanksBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(2f, 3f));
	}
}
