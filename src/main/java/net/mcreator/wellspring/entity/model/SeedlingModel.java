/*
 * Resolves the GeckoLib model, animation and texture identifiers for a Seedling entity. The
 * identifier from super is used when it is in the baked cache, and the flat "seedlingmodel"
 * identifier otherwise. addAdditionalStateData stores the entity's texture name in the render
 * state under TEXTURE. getTextureResource reads that name back to build the texture path.
 */
package net.mcreator.wellspring.entity.model;

import com.geckolib.cache.GeckoLibResources;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.GeoRenderState;

import net.mcreator.wellspring.entity.SeedlingEntity;
import net.minecraft.resources.Identifier;

public class SeedlingModel extends DefaultedEntityGeoModel<SeedlingEntity> {
	public static final DataTicket<String> TEXTURE = DataTicket.create("wellspring_seedling_texture", String.class);

	private static final Identifier MODEL_FLAT = Identifier.fromNamespaceAndPath("wellspring", "seedlingmodel");

	private static final Identifier ANIM_FLAT = Identifier.fromNamespaceAndPath("wellspring", "seedlingmodel");

	public SeedlingModel() {
		super(Identifier.fromNamespaceAndPath("wellspring", "seedlingmodel"));
	}

	@Override
	public Identifier getModelResource(GeoRenderState renderState) {
		// The preferred identifier comes from the base name given to the constructor. MODEL_FLAT
		// is returned unchecked when that identifier is absent from the baked model cache.
		Identifier preferred = super.getModelResource(renderState);
		if (GeckoLibResources.getBakedModels().cache().containsKey(preferred))
			return preferred;
		return MODEL_FLAT;
	}

	@Override
	public Identifier getAnimationResource(SeedlingEntity animatable) {
		Identifier preferred = super.getAnimationResource(animatable);
		if (GeckoLibResources.getBakedAnimations().cache().containsKey(preferred))
			return preferred;
		return ANIM_FLAT;
	}

	@Override
	public Identifier[] getAnimationResourceFallbacks(SeedlingEntity animatable) {
		// A single fallback is offered, the flat "seedlingmodel" animation identifier.
		return new Identifier[]{ANIM_FLAT};
	}

	public Identifier getTextureResource(GeoRenderState renderState) {
		// "teksturaseedlinga" is used when no texture was stored, giving
		// wellspring:textures/entities/teksturaseedlinga.png.
		String texture = renderState.getOrDefaultGeckolibData(TEXTURE, "teksturaseedlinga");
		return Identifier.fromNamespaceAndPath("wellspring", "textures/entities/" + texture + ".png");
	}

	@Override
	public void addAdditionalStateData(SeedlingEntity animatable, Object relatedObject, GeoRenderState renderState) {
		renderState.addGeckolibData(TEXTURE, animatable.getTexture());
	}
}
