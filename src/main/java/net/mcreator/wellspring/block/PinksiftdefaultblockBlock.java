/*
 * Plain block with wool sounds, hardness 1.3 and blast resistance 10. It has no state or behaviour
 * beyond these properties.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PinksiftdefaultblockBlock extends Block {
	public PinksiftdefaultblockBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOL)
				.strength(1.3F, 10f));
	}

}
