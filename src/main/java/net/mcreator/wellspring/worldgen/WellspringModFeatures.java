/*
 * Builds one shared ichor pool feature from its configuration codec and registers it under the
 * wellspring namespace when the registry events fire.
 */
package net.mcreator.wellspring.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "wellspring")
public class WellspringModFeatures {

	public static final IchorPoolFeature ICHOR_POOL = new IchorPoolFeature(IchorPoolFeature.Configuration.CODEC);

	@SubscribeEvent
	public static void onRegister(RegisterEvent event) {
		// The supplier hands back the ICHOR_POOL field itself, so the field and the registry entry
		// are the same object.
		event.register(Registries.FEATURE, Identifier.fromNamespaceAndPath("wellspring", "ichor_pool"), () -> ICHOR_POOL);
	}
}
