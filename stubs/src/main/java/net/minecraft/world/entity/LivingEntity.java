// Stand-in for Minecraft's LivingEntity: plain replacement so the mod's code can run here.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;

/** Health from its type's attributes (20 without); damage, knockback and death go through their events. */
public abstract class LivingEntity extends Entity {
    private float health;
    /** Ticks into the current arm swing; 0 when not swinging. */
    public int swingTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) DefaultAttributes.getValue(getType(), Attributes.MAX_HEALTH, 20.0); }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        DamageContainer container = new DamageContainer(source, amount);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container));
        float damage = container.getNewDamage();
        if (damage <= 0) return false;
        health -= damage;
        if (health <= 0) die(source);
        return true;
    }

    /** LivingDeathEvent (a cancelled death leaves the entity alive), then LivingDropsEvent whose drops land unless cancelled. */
    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        List<ItemEntity> drops = new ArrayList<>();
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled())
            drops.forEach(level()::addFreshEntity);
        discard();
    }

    /** Pushed away from x, z unless LivingKnockBackEvent is cancelled. */
    public void knockback(double strength, double x, double z) {
        LivingKnockBackEvent event = NeoForge.EVENT_BUS.post(new LivingKnockBackEvent(this, (float) strength));
        if (event.isCanceled() || event.getStrength() <= 0) return;
        Vec3 push = new Vec3(x, 0, z).normalize().scale(event.getStrength());
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x / 2 - push.x, Math.min(0.4, v.y / 2 + event.getStrength()), v.z / 2 - push.z);
    }
}
