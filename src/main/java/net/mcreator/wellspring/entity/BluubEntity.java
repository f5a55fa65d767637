package net.mcreator.wellspring.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.util.GeckoLibUtil;

import net.mcreator.wellspring.init.WellspringModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * The bluub, drawn through GeckoLib. Its texture name is kept in its saved data, so a loaded bluub
 * keeps the texture it had (BluubVariants changes it only on a fresh spawn).
 */
public class BluubEntity extends Mob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private String texture = BluubVariants.DEFAULT_TEXTURE;

	public BluubEntity(EntityType<BluubEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putString("Texture", texture);
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		texture = input.getStringOr("Texture", BluubVariants.DEFAULT_TEXTURE);
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return WellspringModSounds.DZWIEKBLUBA.get();
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source) {
		return WellspringModSounds.DZWIEKBLUBADRUGI.get();
	}

	@Override
	protected SoundEvent getDeathSound() {
		return WellspringModSounds.DZWIEKBLUBADRUGI.get();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 10)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
