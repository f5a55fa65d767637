/*
 * A plain item that only forwards its caller's Properties to Item.
 */
package net.mcreator.wellspring.item;

import net.minecraft.world.item.Item;

public class EndcityvaultkeyItem extends Item {
	public EndcityvaultkeyItem(Item.Properties properties) {
		super(properties);
	}
}
