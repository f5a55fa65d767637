// Stand-in for Minecraft's Camera: plain replacement so the mod's code can run here.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

/** The view, following an entity. */
public record Camera(Entity entity) {
}
