// Stand-in for Minecraft's NetherPortalBlock: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.portal.TeleportTransition;

/** A portal pane along X or Z; it breaks when its frame (obsidian or more portal) goes. Nether travel is not stood in. */
public class NetherPortalBlock extends Block implements Portal {
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;

    public NetherPortalBlock(BlockBehaviour.Properties properties) {
        super(properties.noCollision());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Level level, BlockPos pos, BlockPos neighborPos) {
        Direction.Axis along = direction.getAxis();
        boolean inPlane = along == Direction.Axis.Y || along == state.getValue(AXIS);
        // Only the changed neighbour is checked, not the whole frame as in Minecraft: for example,
        // stone above or below the pane breaks it.
        return inPlane && !neighborState.is(this) && !neighborState.is(Blocks.OBSIDIAN) ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        entity.setAsInsidePortal(this, pos);
    }

    @Override
    @Nullable
    public TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        // Always null, where Minecraft builds a transition to the other dimension.
        return null;
    }
}
