// Stand-in for Minecraft's WorldBorder: plain replacement so the mod's code can run here.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

/** A square centred on 0, 0; blocks inside it may be used. */
public class WorldBorder {
    private final double size = 5.999997E7;

    public boolean isWithinBounds(BlockPos pos) {
        double half = size / 2;
        return pos.getX() >= -half && pos.getX() + 1 <= half && pos.getZ() >= -half && pos.getZ() + 1 <= half;
    }

    public BlockPos clampToBounds(BlockPos pos) {
        int half = (int) Math.floor(size / 2);
        return new BlockPos(Math.max(-half, Math.min(half - 1, pos.getX())), pos.getY(), Math.max(-half, Math.min(half - 1, pos.getZ())));
    }
}
