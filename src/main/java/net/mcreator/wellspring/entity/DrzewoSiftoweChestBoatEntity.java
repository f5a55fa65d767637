/*
 * Chest boat variant wired the same way: the vanilla chest boat superclass supplies riding and
 * storage, and receives this mod's chest boat item.
 */
package net.mcreator.wellspring.entity;

import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.level.Level;

public class DrzewoSiftoweChestBoatEntity extends ChestBoat {
	public DrzewoSiftoweChestBoatEntity(EntityType<DrzewoSiftoweChestBoatEntity> type, Level world) {
		super(type, world, WellspringModItems.DRZEWO_SIFTOWE_CHEST_BOAT);
	}
}
