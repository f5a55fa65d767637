// Stand-in for Mojang's NativeImage: holds ARGB pixels so the mod's code can run here.
package com.mojang.blaze3d.platform;

public class NativeImage {
    private final int width, height;
    private final int[] pixels;

    public NativeImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getPixel(int x, int y) { return pixels[y * width + x]; }
    public void setPixel(int x, int y, int argb) { pixels[y * width + x] = argb; }
}
