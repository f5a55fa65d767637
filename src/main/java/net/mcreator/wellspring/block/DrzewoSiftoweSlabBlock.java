package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Siftwood slab with wood sound, hardness 2 and blast resistance 3.
 */
public class DrzewoSiftoweSlabBlock extends SlabBlock {
	public DrzewoSiftoweSlabBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(2f, 3f));
	}
}
