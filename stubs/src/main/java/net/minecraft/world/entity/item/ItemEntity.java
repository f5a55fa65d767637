// Stand-in for Minecraft's ItemEntity: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.item.ItemExpireEvent;

/** A stack lying in the world; at its lifespan it expires unless ItemExpireEvent gives it more life. */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age;
    public int lifespan = 6000;

    public ItemEntity(EntityType<ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
    public int getAge() { return age; }

    @Override
    public void tick() {
        super.tick();
        age++;
        if (!level().isClientSide() && age >= lifespan) {
            int extra = NeoForge.EVENT_BUS.post(new ItemExpireEvent(this)).getExtraLife();
            if (extra <= 0) discard();
            else lifespan += extra;
        }
    }
}
