/*
 * Ancient vault storage: binds the registered ANCIENT_VAULT type and inherits all item handling
 * from VaultBlockEntity.
 */
package net.mcreator.wellspring.block.entity;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class AncientVaultBlockEntity extends VaultBlockEntity {
	public AncientVaultBlockEntity(BlockPos pos, BlockState state) {
		super(WellspringModBlockEntities.ANCIENT_VAULT.get(), pos, state);
	}
}
