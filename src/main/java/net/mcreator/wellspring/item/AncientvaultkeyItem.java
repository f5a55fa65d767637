/*
 * Plain item adding no behaviour beyond the properties it is given.
 */
package net.mcreator.wellspring.item;

import net.minecraft.world.item.Item;

public class AncientvaultkeyItem extends Item {
	public AncientvaultkeyItem(Item.Properties properties) {
		super(properties);
	}
}
