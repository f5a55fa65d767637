// Stand-in for Minecraft's BlockState: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

/** One block with one value for each of its properties. */
public final class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) {
        this.owner = owner;
        this.values = values;
        this.table = table;
    }

    public Block getBlock() { return owner; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return table.get(changed);
    }

    public boolean is(Block block) { return owner == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(tag, owner); }
    public boolean is(TagKey<Block> tag, Predicate<BlockState> predicate) { return is(tag) && predicate.test(this); }
    public boolean isAir() { return owner.properties.isAir; }
    public NoteBlockInstrument instrument() { return owner.properties.instrument; }
    public FluidState getFluidState() { return owner.getFluidState(this); }
    public BlockState rotate(Rotation rotation) { return owner.rotate(this, rotation); }

    /** Solid to entities: not air, not a liquid, and with collision. */
    public boolean blocksMotion() { return !isAir() && owner.properties.hasCollision && !(owner instanceof LiquidBlock); }
    public boolean canBeReplaced() { return owner.properties.replaceable || owner instanceof LiquidBlock; }
    /**
     * Minecraft tests the face's support shape at that position; this stub ignores level, pos and
     * face and just returns blocksMotion().
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return blocksMotion(); }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }
    public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity); }

    public BlockState updateShape(Direction direction, BlockState neighborState, Level level, BlockPos pos, BlockPos neighborPos) {
        return owner.updateShape(this, direction, neighborState, level, pos, neighborPos);
    }

    public TriState canSustainPlant(BlockGetter level, BlockPos pos, Direction facing, BlockState plant) {
        return owner.canSustainPlant(this, level, pos, facing, plant);
    }

    @Override public String toString() {
        // Values print as their lowercased toString, not through the property's getName as in
        // Minecraft, so the text can differ from Minecraft's.
        return owner + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + e.getValue().toString().toLowerCase()).collect(Collectors.joining(",", "[", "]")));
    }
}
