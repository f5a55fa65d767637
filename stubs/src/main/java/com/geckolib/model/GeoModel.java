// Stand-in for GeckoLib's GeoModel: plain replacement so the mod's code can run here.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.base.GeoRenderState;

import net.minecraft.resources.Identifier;

/** Names the model, texture and animations an animatable is drawn with. */
public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract Identifier getModelResource(GeoRenderState renderState);

    public abstract Identifier getTextureResource(GeoRenderState renderState);

    public abstract Identifier getAnimationResource(T animatable);

    /** Animation files tried after the main one when it lacks an animation. */
    public Identifier[] getAnimationResourceFallbacks(T animatable) {
        return new Identifier[0];
    }

    /** Copies what the lookups need from the animatable into the render state. */
    public void addAdditionalStateData(T animatable, Object relatedObject, GeoRenderState renderState) {
    }
}
