package net.mcreator.wellspring.block;

import net.mcreator.wellspring.block.entity.BastionVaultBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bastion vault: faces one horizontal way and keeps its items in its block entity. Opened with its key
 * in VaultInteractions.
 */
public class BastionVaultBlock extends HorizontalDirectionalBlock implements EntityBlock {
	public BastionVaultBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.METAL)
				.strength(50f, 1200f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new BastionVaultBlockEntity(pos, state);
	}
}
