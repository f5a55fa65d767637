// Stand-in for GeckoLib's BakedGeoModel: plain replacement so the mod's code can run here.
package com.geckolib.cache.model;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
