// Stand-in for Minecraft's PoiManager: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.ai.village.poi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;

/** The points of interest of one level, by position. */
public class PoiManager {
    private final Map<BlockPos, PoiRecord> records = new LinkedHashMap<>();

    public enum Occupancy {
        ANY
    }

    public void add(BlockPos pos, Holder<PoiType> type) {
        records.put(pos.immutable(), new PoiRecord(pos.immutable(), type));
    }

    /** Drops the records whose block no longer matches their type. */
    public void ensureLoadedAndValid(Level level, BlockPos center, int radius) {
        records.values().removeIf(r -> !r.poiType().value().matchingStates().contains(level.getBlockState(r.pos())));
    }

    /** The records of a matching type within radius on X and Z of the center. */
    public Stream<PoiRecord> getInSquare(Predicate<Holder<PoiType>> type, BlockPos center, int radius, Occupancy occupancy) {
        return records.values().stream().filter(r -> type.test(r.poiType())
                && Math.abs(r.pos().getX() - center.getX()) <= radius && Math.abs(r.pos().getZ() - center.getZ()) <= radius);
    }
}
