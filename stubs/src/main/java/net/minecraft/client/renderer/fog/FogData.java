// Stand-in for Minecraft's FogData: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.fog;

/** Where the fog starts and ends, in blocks from the camera. */
public class FogData {
    public float environmentalStart;
    public float environmentalEnd;
}
