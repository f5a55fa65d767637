// Stand-in for Minecraft's DimensionType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.dimension;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.timeline.Timeline;

/** A level's height range and its day timelines. */
public record DimensionType(int minY, int height, int logicalHeight, HolderSet<Timeline> timelines) {
    public static final DimensionType OVERWORLD = new DimensionType(-64, 384, 384, HolderSet.direct(List.of(Holder.direct(new Timeline(Optional.of(24000))))));
    public static final DimensionType NETHER = new DimensionType(0, 256, 128, HolderSet.direct(List.of()));
    public static final DimensionType END = new DimensionType(0, 256, 256, HolderSet.direct(List.of()));

    /** The built-in type a dimension file names. */
    public static DimensionType byName(String id) {
        return switch (id) {
            case "minecraft:the_nether" -> NETHER;
            case "minecraft:the_end" -> END;
            default -> OVERWORLD;
        };
    }
}
