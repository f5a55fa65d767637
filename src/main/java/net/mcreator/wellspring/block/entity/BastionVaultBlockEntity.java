/*
 * Bastion vault storage: binds the registered BASTION_VAULT type and inherits all item handling
 * from VaultBlockEntity.
 */
package net.mcreator.wellspring.block.entity;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BastionVaultBlockEntity extends VaultBlockEntity {
	public BastionVaultBlockEntity(BlockPos pos, BlockState state) {
		super(WellspringModBlockEntities.BASTION_VAULT.get(), pos, state);
	}
}
