// Stand-in for Minecraft's CameraRenderState: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
