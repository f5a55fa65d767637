/*
 * Siftwood door with wood sound and hardness 3; the oak block set supplies its open and close
 * sounds and whether a hand can open it.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Siftwood door, opening like oak.
 */
public class DrzewoSiftoweDoorBlock extends DoorBlock {
	public DrzewoSiftoweDoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties
				.sound(SoundType.WOOD)
				.strength(3f));
	}
}
