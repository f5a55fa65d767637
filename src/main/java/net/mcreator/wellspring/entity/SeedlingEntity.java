/*
 * A creature mob drawn through TexturedGeoMob, starting on a fixed texture name, with separate
 * idle, hurt and death sounds. WellspringModEntities puts its health and speed attributes on its
 * entity type.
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
 * The seedling, drawn with SeedlingModel.
 */
public class SeedlingEntity extends TexturedGeoMob {
	public SeedlingEntity(EntityType<SeedlingEntity> type, Level world) {
		// The bluub takes its default from BluubVariants, but this one is a literal. A saved
		// texture still replaces it on load.
		super(type, world, "teksturaseedlinga");
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return WellspringModSounds.SEEDLING_IDLE.get();
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source) {
		return WellspringModSounds.SEEDLING_HURT.get();
	}

	@Override
	protected SoundEvent getDeathSound() {
		return WellspringModSounds.SEEDLING_DEATH.get();
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 8 health points is four hearts, and the speed matches the bluub's 0.25.
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 8)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
