// Stand-in for Minecraft's Material: plain replacement so the mod's code can run here.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

/** A texture by id. */
public record Material(Identifier texture) {
}
