// Stand-in for GeckoLib's GeoEntity: plain replacement so the mod's code can run here.
package com.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
