// Stand-in for Minecraft's TeleportTransition: plain replacement so the mod's code can run here.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/** Where a portal sends an entity: the level and the position there. */
public record TeleportTransition(ServerLevel newLevel, Vec3 position) {
}
