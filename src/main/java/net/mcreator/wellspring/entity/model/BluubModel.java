/*
 * Chooses the GeckoLib model, animation and texture identifiers used to draw a Bluub entity. If a
 * preferred identifier is not in the baked cache, it falls back to the flat "bluubsnowy"
 * identifiers. addAdditionalStateData stores the entity's texture name in the render state under
 * TEXTURE. getModelResource and getTextureResource read that name back, defaulting to
 * BluubVariants.DEFAULT_TEXTURE. getAnimationResource reads the texture from the entity directly.
 * When the texture equals BluubVariants.ICHOR_TEXTURE, the ichor identifiers are tried before the
 * default path.
 */
package net.mcreator.wellspring.entity.model;

import com.geckolib.cache.GeckoLibResources;
import com.geckolib.cache.animation.BakedAnimations;
import com.geckolib.cache.model.BakedGeoModel;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.GeoRenderState;

import java.util.Map;

import net.mcreator.wellspring.entity.BluubEntity;
import net.mcreator.wellspring.entity.BluubVariants;
import net.minecraft.resources.Identifier;

public class BluubModel extends DefaultedEntityGeoModel<BluubEntity> {
	/**
	 * Render-state key that carries the entity's texture name from addAdditionalStateData to the
	 * resource getters.
	 */
	public static final DataTicket<String> TEXTURE = DataTicket.create("wellspring_bluub_texture", String.class);

	private static final Identifier MODEL_FLAT = Identifier.fromNamespaceAndPath("wellspring", "bluubsnowy");

	private static final Identifier ANIM_FLAT = Identifier.fromNamespaceAndPath("wellspring", "bluubsnowy");

	private static final Identifier MODEL_ICHOR = Identifier.fromNamespaceAndPath("wellspring", "entity/blub-ichor-wariant");
	/**
	 * Same ichor asset without the "entity/" prefix. It is tried after MODEL_ICHOR, and both are
	 * also used as animation keys.
	 */
	private static final Identifier MODEL_ICHOR_FLAT = Identifier.fromNamespaceAndPath("wellspring", "blub-ichor-wariant");

	public BluubModel() {
		super(Identifier.fromNamespaceAndPath("wellspring", "bluubsnowy"));
	}

	@Override
	public Identifier getModelResource(GeoRenderState renderState) {
		String texture = renderState.getOrDefaultGeckolibData(TEXTURE, BluubVariants.DEFAULT_TEXTURE);
		if (BluubVariants.ICHOR_TEXTURE.equals(texture)) {
			Map<Identifier, BakedGeoModel> models = GeckoLibResources.getBakedModels().cache();
			// Each ichor candidate is returned only if it is baked. If neither is present, control
			// falls through to the default path rather than returning an unbaked identifier.
			if (models.containsKey(MODEL_ICHOR))
				return MODEL_ICHOR;
			if (models.containsKey(MODEL_ICHOR_FLAT))
				return MODEL_ICHOR_FLAT;
		}
		// super derives this identifier from the base passed to the constructor. If it is not
		// baked, MODEL_FLAT is returned without any cache check.
		Identifier preferred = super.getModelResource(renderState);
		if (GeckoLibResources.getBakedModels().cache().containsKey(preferred))
			return preferred;
		return MODEL_FLAT;
	}

	@Override
	public Identifier getAnimationResource(BluubEntity animatable) {
		// This overload receives the entity rather than the render state, so the texture is read
		// from the entity itself.
		if (BluubVariants.ICHOR_TEXTURE.equals(animatable.getTexture())) {
			Map<Identifier, BakedAnimations> anims = GeckoLibResources.getBakedAnimations().cache();
			if (anims.containsKey(MODEL_ICHOR))
				return MODEL_ICHOR;
			if (anims.containsKey(MODEL_ICHOR_FLAT))
				return MODEL_ICHOR_FLAT;
		}
		Identifier preferred = super.getAnimationResource(animatable);
		if (GeckoLibResources.getBakedAnimations().cache().containsKey(preferred))
			return preferred;
		return ANIM_FLAT;
	}

	@Override
	public Identifier[] getAnimationResourceFallbacks(BluubEntity animatable) {
		return new Identifier[]{ANIM_FLAT};
	}

	public Identifier getTextureResource(GeoRenderState renderState) {
		String texture = renderState.getOrDefaultGeckolibData(TEXTURE, BluubVariants.DEFAULT_TEXTURE);
		// For a texture name "abc" this yields wellspring:textures/entities/abc.png.
		return Identifier.fromNamespaceAndPath("wellspring", "textures/entities/" + texture + ".png");
	}

	@Override
	public void addAdditionalStateData(BluubEntity animatable, Object relatedObject, GeoRenderState renderState) {
		renderState.addGeckolibData(TEXTURE, animatable.getTexture());
	}
}
