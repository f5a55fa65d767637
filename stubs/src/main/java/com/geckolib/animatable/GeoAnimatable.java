// Stand-in for GeckoLib's GeoAnimatable: plain replacement so the mod's code can run here.
package com.geckolib.animatable;

import com.geckolib.animatable.instance.AnimatableInstanceCache;

/** Something GeckoLib animates; it keeps its animation state in its instance cache. */
public interface GeoAnimatable {
    AnimatableInstanceCache getAnimatableInstanceCache();
}
