package net.mcreator.wellspring.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Blok-encja portalu Thesift: przechowuje zapamiętany kształt ramy (PortalRect) oraz tick, w którym go wyznaczono.
 */
public class ThesiftPortalBlockEntity extends BlockEntity {
	/**
	 * Null until a rectangle has been stored.
	 */
	public PortalRect rectCache;
	/**
	 * Half of Long.MIN_VALUE, so a non-negative tick minus this value cannot overflow a long.
	 */
	public long rectCacheTick = Long.MIN_VALUE / 2;

	public ThesiftPortalBlockEntity(BlockPos pos, BlockState state) {
		super(ThesiftPortalBlockEntities.TYPE, pos, state);
	}
}
