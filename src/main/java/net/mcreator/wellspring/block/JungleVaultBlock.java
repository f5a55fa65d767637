/*
 * Ties the shared vault behaviour to the jungle vault's block entity, so each placed block gets a
 * JungleVaultBlockEntity.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.JungleVaultBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Jungle temple vault.
 */
public class JungleVaultBlock extends VaultBlock {
	public JungleVaultBlock(BlockBehaviour.Properties properties) {
		super(properties, JungleVaultBlockEntity::new);
	}
}
