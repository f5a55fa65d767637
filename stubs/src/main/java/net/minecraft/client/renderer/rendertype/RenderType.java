// Stand-in for Minecraft's RenderType: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/** How geometry is drawn: by name, with its texture. */
public record RenderType(String name, Identifier texture) {
}
