/*
 * Ties the shared vault behaviour to the ancient vault's block entity, so each placed block gets
 * an AncientVaultBlockEntity.
 */
package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.AncientVaultBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ancient city vault.
 */
public class AncientVaultBlock extends VaultBlock {
	public AncientVaultBlock(BlockBehaviour.Properties properties) {
		super(properties, AncientVaultBlockEntity::new);
	}
}
