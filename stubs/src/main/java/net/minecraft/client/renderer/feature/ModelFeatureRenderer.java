// Stand-in for Minecraft's ModelFeatureRenderer: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.feature;

public final class ModelFeatureRenderer {
    /** The breaking progress drawn over a block. */
    public record CrumblingOverlay(int progress) {
    }

    private ModelFeatureRenderer() {
    }
}
