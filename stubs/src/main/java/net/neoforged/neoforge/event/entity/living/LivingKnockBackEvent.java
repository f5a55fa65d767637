// Stand-in for NeoForge's LivingKnockBackEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** A living entity is about to be knocked back; cancelled, it stays put. */
public class LivingKnockBackEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity;
    private final float strength;

    public LivingKnockBackEvent(LivingEntity entity, float strength) {
        this.entity = entity;
        this.strength = strength;
    }

    public LivingEntity getEntity() { return entity; }
    public float getStrength() { return strength; }
}
