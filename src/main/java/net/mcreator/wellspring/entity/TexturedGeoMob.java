package net.mcreator.wellspring.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A mob drawn through GeckoLib with a texture chosen by name. The name is synced entity data, so
 * the client's copy of the mob draws the texture the server chose, and it is kept in the saved
 * data, so a loaded mob keeps the texture it had.
 */
public abstract class TexturedGeoMob extends Mob implements GeoEntity {
	public static final EntityDataAccessor<String> DATA_texture = SynchedEntityData.defineId(TexturedGeoMob.class, EntityDataSerializers.STRING);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected TexturedGeoMob(EntityType<? extends TexturedGeoMob> type, Level world, String defaultTexture) {
		super(type, world);
		setTexture(defaultTexture);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Runs inside the Entity constructor, before the subclass passes its default texture in.
		builder.define(DATA_texture, "");
	}

	public String getTexture() {
		return this.entityData.get(DATA_texture);
	}

	public void setTexture(String texture) {
		this.entityData.set(DATA_texture, texture);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		output.putString("Texture", getTexture());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		setTexture(input.getStringOr("Texture", getTexture()));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
