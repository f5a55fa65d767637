/*
 * Siftwood trapdoor with wood sound and hardness 3; the oak block set supplies its sounds and
 * whether a hand can open it.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Siftwood trapdoor, opening like oak.
 */
public class DrzewoSiftoweTrapdoorBlock extends TrapDoorBlock {
	public DrzewoSiftoweTrapdoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties
				.sound(SoundType.WOOD)
				.strength(3f));
	}
}
