/*
 * Client-side standing check using the same crosshair-then-32-block search as the walking check;
 * finding no babysifter counts as standing.
 */
package net.mcreator.wellspring.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BabysifterWarunekOdtwarzaniaStanieProcedure {
	public static boolean execute() {
		Entity entity = Minecraft.getInstance().crosshairPickEntity;
		if (entity == null || !entity.getType().toString().contains("babysifter")) {
			entity = Minecraft.getInstance().level.getEntitiesOfClass(LivingEntity.class, Minecraft.getInstance().player.getBoundingBox().inflate(32)).stream()
					.filter(e -> e.getType().toString().contains("babysifter")).findFirst().orElse(null);
		}
		if (entity == null) return true;
		// Given the same entity, this is the exact complement of the 0.01 walking test, so exactly
		// one of the two returns true.
		return Math.abs(entity.getDeltaMovement().x()) <= 0.01 && Math.abs(entity.getDeltaMovement().z()) <= 0.01;
	}
}
