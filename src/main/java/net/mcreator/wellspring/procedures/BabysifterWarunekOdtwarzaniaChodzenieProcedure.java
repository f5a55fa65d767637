/*
 * Client-side walking check: takes the crosshair entity if its type string contains babysifter,
 * else the first such living entity within 32 blocks of the player, and reports whether it moves
 * horizontally.
 */
package net.mcreator.wellspring.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BabysifterWarunekOdtwarzaniaChodzenieProcedure {
	public static boolean execute() {
		Entity entity = Minecraft.getInstance().crosshairPickEntity;
		if (entity == null || !entity.getType().toString().contains("babysifter")) {
			entity = Minecraft.getInstance().level.getEntitiesOfClass(LivingEntity.class, Minecraft.getInstance().player.getBoundingBox().inflate(32)).stream()
					.filter(e -> e.getType().toString().contains("babysifter")).findFirst().orElse(null);
		}
		if (entity == null) return false;
		// Either axis above 0.01 counts, so x = 0.02 gives true while x = 0.005 with z = 0 gives
		// false.
		return Math.abs(entity.getDeltaMovement().x()) > 0.01 || Math.abs(entity.getDeltaMovement().z()) > 0.01;
	}
}
