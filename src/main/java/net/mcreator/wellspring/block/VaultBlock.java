/*
 * Shared base of the vault blocks: metal sound, hardness 50, blast resistance 1200, and a block
 * entity made by the supplier each subclass passes in.
 */
package net.mcreator.wellspring.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A vault: faces one horizontal way and keeps its items in its block entity. Opened with its key
 * in VaultInteractions.
 */
public abstract class VaultBlock extends HorizontalDirectionalBlock implements EntityBlock {
	/**
	 * Constructor reference of the subclass's block entity, such as AncientVaultBlockEntity::new;
	 * it is the one thing each shown subclass supplies.
	 */
	private final BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity;

	protected VaultBlock(BlockBehaviour.Properties properties, BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity) {
		super(properties
				.sound(SoundType.METAL)
				.strength(50f, 1200f));
		this.blockEntity = blockEntity;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// The game calls this when the block is placed or loaded; the supplier ties the new entity
		// to this position and state.
		return blockEntity.create(pos, state);
	}
}
