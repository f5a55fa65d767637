/*
 * Siftwood pressure plate with wood sound and hardness 0.5; the oak block set decides which
 * entities press it and which click sounds play.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Siftwood pressure plate, pressed like oak.
 */
public class DrzewoSiftowePressurePlateBlock extends PressurePlateBlock {
	public DrzewoSiftowePressurePlateBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties
				.sound(SoundType.WOOD)
				.strength(0.5f));
	}
}
