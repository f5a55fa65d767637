// Stand-in for Minecraft's OverlayTexture: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    /** No hurt flash and no white overlay. */
    public static final int NO_OVERLAY = 10 << 16;

    private OverlayTexture() {
    }
}
