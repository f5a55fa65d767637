// Stand-in for Minecraft's AbstractTexture: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    private boolean closed;

    public void close() { closed = true; }
    public boolean isClosed() { return closed; }
}
