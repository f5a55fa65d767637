// Stand-in for Minecraft's BlockBehaviour: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/** What a block does; reached through its states. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    /**
     * No id is required here, unlike Minecraft, which throws when a block's properties lack one.
     */
    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    protected FluidState getFluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    /** Called when a neighbour changes; the state returned replaces this one. */
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Level level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    protected BlockState rotate(BlockState state, Rotation rotation) {
        return state;
    }

    public static class Properties {
        ResourceKey<Block> id;
        SoundType soundType = SoundType.STONE;
        float destroyTime, explosionResistance;
        boolean isRandomlyTicking, hasCollision = true, replaceable, isAir;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;

        public static Properties of() { return new Properties(); }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties sound(SoundType type) { this.soundType = type; return this; }
        public Properties strength(float strength) { return strength(strength, strength); }
        public Properties strength(float destroyTime, float resistance) { this.destroyTime = destroyTime; this.explosionResistance = resistance; return this; }
        public Properties randomTicks() { this.isRandomlyTicking = true; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { this.lightEmission = light; return this; }
        public Properties instrument(NoteBlockInstrument instrument) { this.instrument = instrument; return this; }
        public Properties noCollision() { this.hasCollision = false; return this; }
        public Properties replaceable() { this.replaceable = true; return this; }
        /**
         * Also turns off collision and makes the block replaceable, which Minecraft's air() leaves
         * to the caller.
         */
        public Properties air() { this.isAir = true; return noCollision().replaceable(); }
    }
}
