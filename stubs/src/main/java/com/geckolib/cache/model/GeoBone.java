// Stand-in for GeckoLib's GeoBone: plain replacement so the mod's code can run here.
package com.geckolib.cache.model;

import java.util.List;

public record GeoBone(String name, List<GeoBone> children) {
}
