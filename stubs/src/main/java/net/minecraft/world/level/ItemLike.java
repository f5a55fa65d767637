// Stand-in for Minecraft's ItemLike: plain replacement so the mod's code can run here.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
