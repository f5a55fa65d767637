/*
 * Ties the shared vault behaviour to the fortress vault's block entity, so each placed block gets
 * a FortressvaultBlockEntity.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.FortressvaultBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Nether fortress vault.
 */
public class FortressvaultBlock extends VaultBlock {
	public FortressvaultBlock(BlockBehaviour.Properties properties) {
		super(properties, FortressvaultBlockEntity::new);
	}
}
