/*
 * Siftwood button with wood sound and hardness 0.5; the oak block set supplies its click sounds
 * and who can press it.
 */
package net.mcreator.wellspring.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Siftwood button, staying pressed 30 ticks like oak.
 */
public class DrzewoSiftoweButtonBlock extends ButtonBlock {
	public DrzewoSiftoweButtonBlock(BlockBehaviour.Properties properties) {
		// The 30 is the press time in ticks, which is 1.5 seconds at 20 ticks per second.
		super(BlockSetType.OAK, 30, properties
				.sound(SoundType.WOOD)
				.strength(0.5f));
	}
}
