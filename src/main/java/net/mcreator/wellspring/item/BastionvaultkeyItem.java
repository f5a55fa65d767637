/*
 * An item with no behavior beyond the Properties its caller supplies.
 */
package net.mcreator.wellspring.item;

import net.minecraft.world.item.Item;

public class BastionvaultkeyItem extends Item {
	public BastionvaultkeyItem(Item.Properties properties) {
		super(properties);
	}
}
