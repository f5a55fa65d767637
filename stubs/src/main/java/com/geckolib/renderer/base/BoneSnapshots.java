// Stand-in for GeckoLib's BoneSnapshots: plain replacement so the mod's code can run here.
package com.geckolib.renderer.base;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.geckolib.cache.model.BakedGeoModel;
import com.geckolib.cache.model.GeoBone;

/** The per-frame state of each bone of a model, by name. */
public class BoneSnapshots {
    private final Map<String, BoneSnapshot> snapshots = new HashMap<>();

    public BoneSnapshots(BakedGeoModel model) {
        model.topLevelBones().forEach(this::add);
    }

    private void add(GeoBone bone) {
        snapshots.put(bone.name(), new BoneSnapshot());
        bone.children().forEach(this::add);
    }

    public BoneSnapshot get(String bone) { return snapshots.get(bone); }

    public void ifPresent(String bone, Consumer<BoneSnapshot> consumer) {
        BoneSnapshot snapshot = snapshots.get(bone);
        if (snapshot != null) consumer.accept(snapshot);
    }

    /**
     * Holds only the two skip flags, without the rotation, position and scale that GeckoLib's bone
     * snapshots carry.
     */
    public static class BoneSnapshot {
        private boolean skipRender, skipChildrenRender;

        public BoneSnapshot skipRender(boolean skip) { this.skipRender = skip; return this; }
        public BoneSnapshot skipChildrenRender(boolean skip) { this.skipChildrenRender = skip; return this; }
        public boolean isSkipRender() { return skipRender; }
        public boolean isSkipChildrenRender() { return skipChildrenRender; }
    }
}
