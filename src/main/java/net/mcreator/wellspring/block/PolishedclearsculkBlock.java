/*
 * Plain block with gravel sounds, hardness 1 and blast resistance 10. It has no state or behaviour
 * beyond these properties.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PolishedclearsculkBlock extends Block {
	public PolishedclearsculkBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRAVEL)
				.strength(1f, 10f));
	}

}
