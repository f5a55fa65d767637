// Stand-in for GeckoLib's BakedAnimations: plain replacement so the mod's code can run here.
package com.geckolib.cache.animation;

import java.util.List;

/** The animations of one animation file, by name. */
public record BakedAnimations(List<String> names) {
}
