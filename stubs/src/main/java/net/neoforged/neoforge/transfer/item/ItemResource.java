// Stand-in for NeoForge's ItemResource: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record ItemResource(Item item) {
    public static ItemResource of(ItemLike item) { return new ItemResource(item.asItem()); }
}
