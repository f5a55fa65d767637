/*
 * Cauldron block registered under the ichor_cauldron key. It takes no fill from rain or snow,
 * since its precipitation type is NONE. It uses the EMPTY interaction set and metal sounds, and
 * receives random ticks.
 */
package net.mcreator.wellspring.block;

import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IchorCauldronBlock extends LayeredCauldronBlock {
	/**
	 * The same key is handed to the properties through setId, so the block's identity and its
	 * registry entry match.
	 */
	public static final ResourceKey<Block> KEY = ResourceKey.create(
			Registries.BLOCK,
			Identifier.fromNamespaceAndPath("wellspring", "ichor_cauldron")
	);

	public IchorCauldronBlock() {
		super(
				Biome.Precipitation.NONE,
				CauldronInteractions.EMPTY,
				BlockBehaviour.Properties.of()
						.setId(KEY)
						.strength(2F)
						.sound(SoundType.METAL)
						.randomTicks()
		);
	}
}
