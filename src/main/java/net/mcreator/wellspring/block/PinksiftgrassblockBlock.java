/*
 * Plain block with wet-grass sounds, hardness 1.4 and blast resistance 10. It has no state or
 * behaviour beyond these properties.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PinksiftgrassblockBlock extends Block {
	public PinksiftgrassblockBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WET_GRASS)
				.strength(1.4F, 10f));
	}

}
