/*
 * Ties the shared vault behaviour to the bastion vault's block entity, so each placed block gets a
 * BastionVaultBlockEntity.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.BastionVaultBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Bastion vault.
 */
public class BastionVaultBlock extends VaultBlock {
	public BastionVaultBlock(BlockBehaviour.Properties properties) {
		super(properties, BastionVaultBlockEntity::new);
	}
}
