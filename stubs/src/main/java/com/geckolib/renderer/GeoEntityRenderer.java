// Stand-in for GeckoLib's GeoEntityRenderer: plain replacement so the mod's code can run here.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.cache.GeckoLibResources;
import com.geckolib.cache.model.BakedGeoModel;
import com.geckolib.cache.model.GeoBone;
import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.GeoRenderState;
import com.geckolib.renderer.base.RenderPassInfo;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

/** Draws an entity with the baked GeckoLib model its GeoModel names; each bone not skipped is submitted. */
public class GeoEntityRenderer<T extends Entity & GeoAnimatable, R extends EntityRenderState & GeoRenderState> extends EntityRenderer<T, R> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    @Override
    @SuppressWarnings("unchecked")
    public R createRenderState() {
        return (R) new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(T entity, R state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        model.addAdditionalStateData(entity, null, state);
    }

    public RenderType getRenderType(R renderState, Identifier texture) {
        return RenderTypes.entityCutoutNoCull(texture);
    }

    /** Lets a renderer hide or show bones for this frame. */
    public void adjustModelBonesForRender(RenderPassInfo<R> renderPassInfo, BoneSnapshots snapshots) {
    }

    @Override
    public void submit(R state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        BakedGeoModel baked = GeckoLibResources.getBakedModels().cache().get(model.getModelResource(state));
        // A model not yet baked draws nothing in this stub, unlike GeckoLib, which throws when the
        // model it looks up is missing.
        if (baked == null) return;
        RenderType renderType = getRenderType(state, model.getTextureResource(state));
        BoneSnapshots snapshots = new BoneSnapshots(baked);
        adjustModelBonesForRender(new RenderPassInfo<>(state), snapshots);
        for (GeoBone bone : baked.topLevelBones()) submitBone(bone, snapshots, poseStack, renderType, collector);
    }

    private void submitBone(GeoBone bone, BoneSnapshots snapshots, PoseStack poseStack, RenderType renderType, SubmitNodeCollector collector) {
        BoneSnapshots.BoneSnapshot snapshot = snapshots.get(bone.name());
        // Submits each bone by name under the unchanged pose, where GeckoLib renders the bone's
        // cubes with its own transforms.
        if (!snapshot.isSkipRender()) collector.submitModelPart(poseStack, renderType, bone.name());
        if (!snapshot.isSkipChildrenRender())
            for (GeoBone child : bone.children()) submitBone(child, snapshots, poseStack, renderType, collector);
    }
}
