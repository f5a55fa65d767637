package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain yellow note block of the portal puzzle, with wood sound and hardness 0.8.
 */
public class NoteblockzoltyBlock extends Block {
	public NoteblockzoltyBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(0.8f));
	}
}
