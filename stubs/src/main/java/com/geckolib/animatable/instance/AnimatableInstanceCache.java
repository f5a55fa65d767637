// Stand-in for GeckoLib's AnimatableInstanceCache: plain replacement so the mod's code can run here.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoAnimatable;

/** The animation state of one animatable. */
public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }
}
