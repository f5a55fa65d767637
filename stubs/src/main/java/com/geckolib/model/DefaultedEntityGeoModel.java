// Stand-in for GeckoLib's DefaultedEntityGeoModel: plain replacement so the mod's code can run here.
package com.geckolib.model;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.base.GeoRenderState;

import net.minecraft.resources.Identifier;

/** Model and animations under entity/<path>, texture at textures/entity/<path>.png. */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final Identifier model, texture;

    public DefaultedEntityGeoModel(Identifier assetSubpath) {
        this.model = Identifier.fromNamespaceAndPath(assetSubpath.getNamespace(), "entity/" + assetSubpath.getPath());
        this.texture = Identifier.fromNamespaceAndPath(assetSubpath.getNamespace(), "textures/entity/" + assetSubpath.getPath() + ".png");
    }

    @Override public Identifier getModelResource(GeoRenderState renderState) { return model; }
    @Override public Identifier getTextureResource(GeoRenderState renderState) { return texture; }
    @Override public Identifier getAnimationResource(T animatable) { return model; }
}
