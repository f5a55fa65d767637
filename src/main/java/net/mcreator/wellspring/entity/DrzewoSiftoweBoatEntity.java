/*
 * Boat entity that passes this mod's boat item to the vanilla boat superclass, which uses it as
 * the item dropped when broken.
 */
package net.mcreator.wellspring.entity;

import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.level.Level;

public class DrzewoSiftoweBoatEntity extends Boat {
	public DrzewoSiftoweBoatEntity(EntityType<DrzewoSiftoweBoatEntity> type, Level world) {
		super(type, world, WellspringModItems.DRZEWO_SIFTOWE_BOAT);
	}
}
