/*
 * A bucket item for the ICHOR fluid that forces non-stacking, rare rarity and an empty bucket as
 * crafting remainder onto the given Properties.
 */
package net.mcreator.wellspring.item;

import net.mcreator.wellspring.init.WellspringModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class IchorItem extends BucketItem {
	public IchorItem(Item.Properties properties) {
		super(WellspringModFluids.ICHOR.get(), properties.craftRemainder(Items.BUCKET).stacksTo(1).rarity(Rarity.RARE));
	}
}
