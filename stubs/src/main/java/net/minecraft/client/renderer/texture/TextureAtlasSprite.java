// Stand-in for Minecraft's TextureAtlasSprite: plain replacement so the mod's code can run here. Sprites are blank here.
package net.minecraft.client.renderer.texture;

/** One frame of a particle's sprite set. */
public record TextureAtlasSprite(int frame) {
}
