/*
 * Jungle vault storage: binds the registered JUNGLE_VAULT type and inherits all item handling from
 * VaultBlockEntity.
 */
package net.mcreator.wellspring.block.entity;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JungleVaultBlockEntity extends VaultBlockEntity {
	public JungleVaultBlockEntity(BlockPos pos, BlockState state) {
		super(WellspringModBlockEntities.JUNGLE_VAULT.get(), pos, state);
	}
}
