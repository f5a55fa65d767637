/*
 * Builds the Thesift portal block entity type, bound to the THESIFT_PORTAL block, registers it as
 * wellspring:thesift_portal, and publishes it in TYPE, which ThesiftPortalBlockEntity's
 * constructor reads.
 */
package net.mcreator.wellspring.portal;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class ThesiftPortalBlockEntities {
	/**
	 * Stays null until the registration callback runs, so it may be read only after block entity
	 * types are registered.
	 */
	public static BlockEntityType<ThesiftPortalBlockEntity> TYPE;

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		event.register(Registries.BLOCK_ENTITY_TYPE, helper -> {
			TYPE = new BlockEntityType<>(ThesiftPortalBlockEntity::new, WellspringModBlocks.THESIFT_PORTAL.get());
			helper.register(Identifier.parse("wellspring:thesift_portal"), TYPE);
		});
	}
}
