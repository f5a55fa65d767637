/*
 * Hands back its argument unchanged: null for null, otherwise the same entity.
 */
package net.mcreator.wellspring.procedures;

import net.minecraft.world.entity.Entity;

public class BabysifterWarunekOdtwarzaniaChodzeniaProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null) return null;
		return entity;
	}
}
