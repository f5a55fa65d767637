// Stand-in for Minecraft's FogEnvironment: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.fog.environment;

/** What the camera is in that gives the fog. */
public interface FogEnvironment {
}
