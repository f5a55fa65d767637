// Stand-in for Minecraft's BoatItem: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

/** Places its boat type; the type is looked up when used, as entity types register after items. */
public class BoatItem extends EntityPlacingItem {
    public BoatItem(Supplier<? extends EntityType<? extends AbstractBoat>> type, Item.Properties properties) {
        super(type, properties);
    }
}
