// Stand-in for Minecraft's Portal: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.TeleportTransition;

/** A block that sends entities standing in it elsewhere. */
public interface Portal {
    @Nullable TeleportTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);
}
