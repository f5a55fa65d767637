/*
 * Client-side hooks for the Thesift portal. One registers the block-entity renderer that draws the
 * portal panels, and the other asks PortalTextures, after every client tick, to free textures that
 * have gone unused.
 */
package net.mcreator.wellspring.client.portal;

import net.mcreator.wellspring.portal.ThesiftPortalBlockEntities;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Client part of the Thesift portal (renderer + texture cleanup). */
@EventBusSubscriber(value = Dist.CLIENT)
public class ThesiftPortalClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ThesiftPortalBlockEntities.TYPE, ThesiftPortalRenderer::new);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // Runs every tick even with no portal in view; cleanup returns at once when no textures
        // exist and frees all of them once the level is gone.
        PortalTextures.cleanup();
    }
}
