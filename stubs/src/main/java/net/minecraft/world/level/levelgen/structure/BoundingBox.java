// Stand-in for Minecraft's BoundingBox: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.core.Vec3i;

public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public boolean isInside(Vec3i p) {
        return p.getX() >= minX && p.getX() <= maxX && p.getY() >= minY && p.getY() <= maxY && p.getZ() >= minZ && p.getZ() <= maxZ;
    }

    public static BoundingBox encapsulating(List<BoundingBox> boxes) {
        // No boxes give a zero box here; Minecraft's encapsulatingBoxes returns an empty Optional.
        return new BoundingBox(boxes.stream().mapToInt(BoundingBox::minX).min().orElse(0), boxes.stream().mapToInt(BoundingBox::minY).min().orElse(0),
                boxes.stream().mapToInt(BoundingBox::minZ).min().orElse(0), boxes.stream().mapToInt(BoundingBox::maxX).max().orElse(0),
                boxes.stream().mapToInt(BoundingBox::maxY).max().orElse(0), boxes.stream().mapToInt(BoundingBox::maxZ).max().orElse(0));
    }
}
