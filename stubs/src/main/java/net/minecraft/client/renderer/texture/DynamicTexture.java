// Stand-in for Minecraft's DynamicTexture: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.texture;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.NativeImage;

/** A texture drawn by code: its pixels, and how often they were uploaded. */
public class DynamicTexture extends AbstractTexture {
    private final NativeImage pixels;
    private int uploads;

    public DynamicTexture(Supplier<String> label, int width, int height, boolean useCalloc) {
        this.pixels = new NativeImage(width, height);
    }

    public NativeImage getPixels() { return pixels; }
    public void upload() { uploads++; }
    public int getUploads() { return uploads; }
}
