/*
 * Siftwood fence gate with wood sound, hardness 2 and blast resistance 3.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Siftwood fence gate, opening and closing like oak.
 */
public class DrzewoSiftoweFenceGateBlock extends FenceGateBlock {
	public DrzewoSiftoweFenceGateBlock(BlockBehaviour.Properties properties) {
		// WoodType.OAK gives the gate oak's open and close sounds.
		super(WoodType.OAK, properties
				.sound(SoundType.WOOD)
				.strength(2f, 3f));
	}
}
