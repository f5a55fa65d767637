// Stand-in for NeoForge's BlockEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.event.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    /** An entity placed a block (already in the level). */
    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        @Nullable private final Entity entity;

        /**
         * Takes no block snapshot or placed-against state, so, unlike NeoForge, this event has no
         * getBlockSnapshot or getPlacedAgainst.
         */
        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, @Nullable Entity entity) {
            super(level, pos, placed);
            this.entity = entity;
        }

        @Nullable public Entity getEntity() { return entity; }
        public BlockState getPlacedBlock() { return getState(); }
    }

    /** A block changed and tells its neighbours. */
    public static class NeighborNotifyEvent extends BlockEvent implements ICancellableEvent {
        /**
         * Carries no notified sides, unlike NeoForge, which also gives getNotifiedSides and
         * getForceRedstoneUpdate.
         */
        public NeighborNotifyEvent(LevelAccessor level, BlockPos pos, BlockState state) {
            super(level, pos, state);
        }
    }
}
