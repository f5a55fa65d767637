package net.mcreator.wellspring.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BabysifterWarunekOdtwarzaniaUgryzienieProcedure {
	public static boolean execute() {
		// Uses the crosshair entity when it is a babysifter. Otherwise it takes the first living
		// entity within 32 blocks whose type name contains "babysifter".
		Entity entity = Minecraft.getInstance().crosshairPickEntity;
		if (entity == null || !entity.getType().toString().contains("babysifter")) {
			entity = Minecraft.getInstance().level.getEntitiesOfClass(LivingEntity.class, Minecraft.getInstance().player.getBoundingBox().inflate(32d)).stream()
					.filter(e -> (e.getType().toString().contains("babysifter"))).findFirst().orElse(null);
		}
		// A positive swingTime means the entity is partway through a swing.
		if ((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.swingTime > 0)) {
			return true;
		}
		return false;
	}
}
