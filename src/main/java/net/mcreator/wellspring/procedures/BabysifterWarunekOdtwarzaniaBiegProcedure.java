package net.mcreator.wellspring.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BabysifterWarunekOdtwarzaniaBiegProcedure {
	public static boolean execute() {
		Entity entity = Minecraft.getInstance().crosshairPickEntity;
		if (entity == null || !entity.getType().toString().contains("babysifter")) {
			// Client-side only. Without a babysifter under the crosshair, falls back to the first
			// living entity within 32 blocks whose type string contains babysifter.
			entity = Minecraft.getInstance().level.getEntitiesOfClass(LivingEntity.class, Minecraft.getInstance().player.getBoundingBox().inflate(32)).stream()
					.filter(e -> e.getType().toString().contains("babysifter")).findFirst().orElse(null);
		}
		if (entity == null) return false;
		// Running means more than 0.15 blocks per tick on X or Z; vertical motion is ignored.
		return Math.abs(entity.getDeltaMovement().x()) > 0.15 || Math.abs(entity.getDeltaMovement().z()) > 0.15;
	}
}
