// Stand-in for Minecraft's ModelLayerLocation: plain replacement so the mod's code can run here.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
}
