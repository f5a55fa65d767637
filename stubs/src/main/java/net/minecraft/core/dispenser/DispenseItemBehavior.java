// Stand-in for Minecraft's DispenseItemBehavior: plain replacement so the mod's code can run here.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack dispense(BlockSource source, ItemStack stack);
}
