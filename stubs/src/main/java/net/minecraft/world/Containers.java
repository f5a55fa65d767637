// Stand-in for Minecraft's Containers: plain replacement so the mod's code can run here.
package net.minecraft.world;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    /** Drops the stack as an item entity at that point. */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        level.addFreshEntity(new ItemEntity(level, x, y, z, stack));
    }

    private Containers() {
    }
}
