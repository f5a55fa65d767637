// Stand-in for GeckoLib's GeckoLibResources: plain replacement so the mod's code can run here.
package com.geckolib.cache;

import java.util.HashMap;
import java.util.Map;

import com.geckolib.cache.animation.BakedAnimations;
import com.geckolib.cache.model.BakedGeoModel;

import net.minecraft.resources.Identifier;

/** The baked models and animations by id; empty until the host's part bakes something. */
public final class GeckoLibResources {
    private static final Cache<BakedGeoModel> MODELS = new Cache<>();
    private static final Cache<BakedAnimations> ANIMATIONS = new Cache<>();

    public static Cache<BakedGeoModel> getBakedModels() { return MODELS; }
    public static Cache<BakedAnimations> getBakedAnimations() { return ANIMATIONS; }

    public static final class Cache<T> {
        private final Map<Identifier, T> cache = new HashMap<>();

        public Map<Identifier, T> cache() { return cache; }
    }

    private GeckoLibResources() {
    }
}
