// Stand-in for NeoForge's ItemExpireEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.bus.api.Event;

/** An item entity reaches its lifespan; with extra life set it stays that much longer. */
public class ItemExpireEvent extends Event {
    private final ItemEntity entity;
    private int extraLife;

    public ItemExpireEvent(ItemEntity entity) {
        this.entity = entity;
    }

    public ItemEntity getEntity() { return entity; }
    public int getExtraLife() { return extraLife; }
    public void setExtraLife(int extraLife) { this.extraLife = extraLife; }
}
