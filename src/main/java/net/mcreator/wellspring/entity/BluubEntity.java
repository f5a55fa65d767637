/*
 * A small creature mob drawn through TexturedGeoMob. It starts on the texture named by
 * BluubVariants.DEFAULT_TEXTURE, plays its own idle sound, and uses one shared sound for both hurt
 * and death. WellspringModEntities puts its health and speed attributes on its entity type.
 */
package net.mcreator.wellspring.entity;

import net.mcreator.wellspring.init.WellspringModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The bluub. BluubVariants changes its texture only on a fresh spawn near ichor.
 */
public class BluubEntity extends TexturedGeoMob {
	public BluubEntity(EntityType<BluubEntity> type, Level world) {
		// The default is only the starting name: TexturedGeoMob syncs it to clients, and on load a
		// saved texture replaces it.
		super(type, world, BluubVariants.DEFAULT_TEXTURE);
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return WellspringModSounds.DZWIEKBLUBA.get();
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source) {
		// Hurt and death use the same sound event.
		return WellspringModSounds.DZWIEKBLUBADRUGI.get();
	}

	@Override
	protected SoundEvent getDeathSound() {
		return WellspringModSounds.DZWIEKBLUBADRUGI.get();
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Built on the base mob attributes: 10 health points is five hearts, and 0.25 is the
		// walking speed.
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 10)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
