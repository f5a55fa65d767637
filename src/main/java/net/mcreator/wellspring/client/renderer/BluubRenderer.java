/*
 * Renders the Bluub entity through GeckoLib using the bone geometry from BluubModel. It picks a
 * translucent render type while the entity is visible and hides two helper bones before each draw.
 */
package net.mcreator.wellspring.client.renderer;

import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;

import net.mcreator.wellspring.entity.BluubEntity;
import net.mcreator.wellspring.entity.model.BluubModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

public class BluubRenderer extends GeoEntityRenderer<BluubEntity, LivingEntityRenderState> {

	public static final DataTicket<Float> VISUAL_SCALE = DataTicket.create("wellspring_bluub_visual_scale", Float.class);

	public BluubRenderer(EntityRendererProvider.Context context) {
		super(context, new BluubModel());
		this.shadowRadius = 0.5f;
	}

	@Override
	public RenderType getRenderType(LivingEntityRenderState renderState, Identifier texture) {
		// Visible entities get entity-translucent, so semi-transparent texels in the texture
		// blend. While invisible, the base renderer's render type choice applies instead.
		if (!renderState.isInvisible)
			return RenderTypes.entityTranslucent(texture);
		return super.getRenderType(renderState, texture);
	}

	/**
	 * ifPresent runs the action only when a bone of that name exists. Skipping children as well
	 * hides anything nested under each helper bone.
	 */
	@Override
	public void adjustModelBonesForRender(RenderPassInfo<LivingEntityRenderState> renderPassInfo, BoneSnapshots snapshots) {
		// Helper bones are not drawn
		snapshots.ifPresent("hitbox", snapshot -> snapshot.skipRender(true).skipChildrenRender(true));
		snapshots.ifPresent("tag_name", snapshot -> snapshot.skipRender(true).skipChildrenRender(true));
	}

}
