package net.mcreator.wellspring.client;

import net.mcreator.wellspring.souls.WellspringSouls;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Rejestracja providera czasteczek kapiacego ichoru.
 */
@EventBusSubscriber(modid = "wellspring", value = Dist.CLIENT)
public class WellspringClient {

    @SubscribeEvent
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        // Brak typu w rejestrze = rejestracja sie nie udala; pomijamy provider.
        if (WellspringSouls.ICHOR_DRIP == null) return;
       // Unlike the Sift mote, a null type skips this without logging.
       event.registerSpriteSet(WellspringSouls.ICHOR_DRIP, IchorDripParticle.Provider::new);
    }
}
