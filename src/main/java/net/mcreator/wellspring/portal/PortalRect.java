package net.mcreator.wellspring.portal;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Prostokąt wnętrza portalu Thesift: oś, najmniejsza współrzędna pozioma i pionowa, stała współrzędna
 * płaszczyzny oraz szerokość i wysokość w blokach.
 */
public record PortalRect(Direction.Axis axis, int minH, int minY, int fixed, int w, int h) {

	/**
	 * Each walk stops 40 steps from the start, so a side is at most 81 blocks (40 + 1 + 40).
	 */
	private static final int MAX = 40;

	private static boolean inside(Level level, BlockPos p, Block portal, Direction.Axis axis) {
		BlockState s = level.getBlockState(p);
		// Air counts as interior, and so does a portal block with the same horizontal axis; a
		// portal block on the other axis stops the walk.
		if (s.isAir()) return true;
		return s.is(portal) && s.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
				&& s.getValue(BlockStateProperties.HORIZONTAL_AXIS) == axis;
	}

	/** Odchodzi poziomo i w pionie od startu, dopóki wnętrze jest powietrzem lub portalem w tej osi. */
	public static PortalRect find(Level level, BlockPos pos, Direction.Axis axis) {
		Block portal = WellspringModBlocks.THESIFT_PORTAL.get();
		Direction h = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
		int lo = 0, hi = 0, dlo = 0, dhi = 0;
		while (lo > -MAX && inside(level, pos.relative(h, lo - 1), portal, axis)) lo--;
		while (hi < MAX && inside(level, pos.relative(h, hi + 1), portal, axis)) hi++;
		while (dlo > -MAX && inside(level, pos.above(dlo - 1), portal, axis)) dlo--;
		while (dhi < MAX && inside(level, pos.above(dhi + 1), portal, axis)) dhi++;
		int base = axis == Direction.Axis.X ? pos.getX() : pos.getZ();
		int fixed = axis == Direction.Axis.X ? pos.getZ() : pos.getX();
		// Example on axis X: start x = 10, lo = -2, hi = 1 gives minH 8 and w 4.
		return new PortalRect(axis, base + lo, pos.getY() + dlo, fixed, hi - lo + 1, dhi - dlo + 1);
	}
}
