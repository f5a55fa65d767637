// Stand-in for Minecraft's StructureTemplate: plain replacement so the mod's code can run here.
// The only template the mod ships (portal_sift) is a blank placeholder, so placing puts no blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class StructureTemplate {
    /** Places the template's blocks (none: the shipped template is blank). */
    public boolean placeInWorld(ServerLevel level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        return true;
    }

    /** A template position turned by the settings' rotation about the template origin. */
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos) {
        int x = pos.getX(), y = pos.getY(), z = pos.getZ();
        return switch (settings.getRotation()) {
            case NONE -> pos;
            case CLOCKWISE_90 -> new BlockPos(-z, y, x);
            case CLOCKWISE_180 -> new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(z, y, -x);
        };
    }
}
