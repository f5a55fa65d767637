// Stand-in for Minecraft's DamageSource: plain replacement so the mod's code can run here.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** What hurt an entity: the entity behind it, if any. */
public class DamageSource {
    @Nullable private final Entity causingEntity;

    public DamageSource(@Nullable Entity causingEntity) {
        this.causingEntity = causingEntity;
    }

    @Nullable public Entity getEntity() { return causingEntity; }
}
