// Stand-in for Minecraft's BlockUtil: plain replacement so the mod's code can run here.
package net.minecraft.util;

import net.minecraft.core.BlockPos;

public final class BlockUtil {
    /** A rectangle by its lowest corner and its sizes along its horizontal axis and up. */
    public record FoundRectangle(BlockPos minCorner, int axis1Size, int axis2Size) {
    }

    private BlockUtil() {
    }
}
