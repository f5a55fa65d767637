/*
 * Fortress vault storage: binds the registered FORTRESSVAULT type and inherits all item handling
 * from VaultBlockEntity below.
 */
package net.mcreator.wellspring.block.entity;

import net.mcreator.wellspring.init.WellspringModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FortressvaultBlockEntity extends VaultBlockEntity {
	public FortressvaultBlockEntity(BlockPos pos, BlockState state) {
		super(WellspringModBlockEntities.FORTRESSVAULT.get(), pos, state);
	}
}
