/*
 * End city vault storage: binds the registered ENDCITYVAULT type and inherits all item handling
 * from VaultBlockEntity.
 */
package net.mcreator.wellspring.block.entity;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class EndcityvaultBlockEntity extends VaultBlockEntity {
	public EndcityvaultBlockEntity(BlockPos pos, BlockState state) {
		super(WellspringModBlockEntities.ENDCITYVAULT.get(), pos, state);
	}
}
