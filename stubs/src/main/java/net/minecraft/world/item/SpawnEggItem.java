// Stand-in for Minecraft's SpawnEggItem: plain replacement so the mod's code can run here.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** Spawns its mob type; the type is looked up when used, as entity types register after items. */
public class SpawnEggItem extends EntityPlacingItem {
    public SpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, Item.Properties properties) {
        super(type, properties);
    }
}
