package net.mcreator.wellspring.block;

import java.util.List;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * Small orange plant of the Sift: no collision, breaks at once and can be replaced. Its colour
 * comes from an orange tint.
 */
public class OrangeGrassSiftBlock extends BushBlock {
	public OrangeGrassSiftBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GRASS)
				.strength(0f)
				.noCollision()
				.replaceable());
	}

	/**
	 * Client only: one orange tint for every state of the block.
	 */
	public static void blockColorLoad(RegisterColorHandlersEvent.BlockTintSources event) {
		event.register(List.<BlockTintSource>of(state -> 0xE8862A), WellspringModBlocks.ORANGE_GRASS_SIFT.get());
	}
}
