package net.mcreator.wellspring.block;

import java.util.Optional;

import net.mcreator.wellspring.portal.ThesiftPortalBlockEntity;
import net.mcreator.wellspring.souls.SoulsEvents;
import net.mcreator.wellspring.world.teleporter.ThesiftTeleporter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * The Thesift portal: an entity inside travels between the overworld and wellspring:thesift,
 * arriving in the closest portal there, or in one ThesiftTeleporter builds. Each block has a block
 * entity that the portal renderer draws from.
 */
public class ThesiftPortalBlock extends NetherPortalBlock implements EntityBlock {
	public ThesiftPortalBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.GLASS)
				.strength(-1f, 3600000f)
				.lightLevel(state -> 11));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ThesiftPortalBlockEntity(pos, state);
	}

	/**
	 * The portal stands without a frame: the puzzle and the teleporter fill frameless openings, so
	 * the nether portal's frame check must not remove it.
	 */
	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Level level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	@Override
	public TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
		boolean toSift = level.dimension() != SoulsEvents.SIFT;
		ServerLevel destination = level.getServer().getLevel(toSift ? SoulsEvents.SIFT : Level.OVERWORLD);
		if (destination == null)
			return null;
		ThesiftTeleporter teleporter = new ThesiftTeleporter(destination);
		BlockPos exit = destination.getWorldBorder().clampToBounds(pos);
		// The closest portal in reach; otherwise a new one is built at the exit.
		Optional<BlockPos> arrival = teleporter.findClosestPortalPosition(exit, toSift, destination.getWorldBorder());
		if (arrival.isEmpty())
			arrival = teleporter.createPortal(exit, level.getBlockState(pos).getValue(AXIS)).map(rect -> rect.minCorner());
		return arrival.map(p -> new TeleportTransition(destination, new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5))).orElse(null);
	}
}
