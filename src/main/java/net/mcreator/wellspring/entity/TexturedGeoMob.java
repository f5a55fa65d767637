package net.mcreator.wellspring.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A mob drawn through GeckoLib with a texture chosen by name. The name is kept in the saved data,
 * so a loaded mob keeps the texture it had.
 */
public abstract class TexturedGeoMob extends Mob implements GeoEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final String defaultTexture;
	private String texture;

	protected TexturedGeoMob(EntityType<? extends TexturedGeoMob> type, Level world, String defaultTexture) {
		super(type, world);
		this.defaultTexture = defaultTexture;
		this.texture = defaultTexture;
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
		texture = input.getStringOr("Texture", defaultTexture);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
