/*
 * Hooks the Sift mote particle type up to its sprite-set provider when the client registers
 * particle providers, so motes added by SiftMotes have a renderer.
 */
package net.mcreator.wellspring.client;

import net.mcreator.wellspring.souls.WellspringParticles;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Rejestracja providera czasteczek Sifta ({@link SiftMoteParticle}).
 */
@EventBusSubscriber(modid = "wellspring", value = Dist.CLIENT)
public class WellspringClientParticles {

    /**
     * Same logger name as SiftMotes, so both classes' messages appear under one category.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("wellspring/siftmotes");

    @SubscribeEvent
    public static void onRegisterParticles(RegisterParticleProvidersEvent event) {
        // A null type means its registration failed. Unlike the ichor drip registration, this case
        // is logged before the provider is skipped.
        if (WellspringParticles.SIFT_MOTE == null) {
            LOGGER.error("SiftMotes: RegisterParticleProvidersEvent przyszedł, ale WellspringParticles.SIFT_MOTE jest null - rejestracja typu się nie udała, więc provider też nie zostanie zarejestrowany. Cząsteczki będą niewidoczne.");
            return;
        }
        event.registerSpriteSet(WellspringParticles.SIFT_MOTE, SiftMoteParticle.Provider::new);
    }
}
