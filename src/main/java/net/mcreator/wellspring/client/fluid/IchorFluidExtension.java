/*
 * Client-only setup for the ichor fluid, done in two independent registration handlers. The first
 * binds one still texture and one flowing texture to both the source and the flowing fluid. The
 * second attaches a screen overlay, a fog colour and a fog distance to the ichor fluid type.
 */
package net.mcreator.wellspring.client.fluid;

import javax.annotation.Nullable;

import net.mcreator.wellspring.init.WellspringModFluidTypes;
import net.mcreator.wellspring.init.WellspringModFluids;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.FogEnvironment;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.joml.Vector4f;

@EventBusSubscriber(value = Dist.CLIENT)
public class IchorFluidExtension {

    @SubscribeEvent
    public static void registerFluidModels(RegisterFluidModelsEvent event) {
        // Still and flowing textures for both ichor fluids.
        event.register(
                new FluidModel.Unbaked(
                        new Material(Identifier.parse("wellspring:block/testowy_ichor")),
                        new Material(Identifier.parse("wellspring:block/ichor_test_floating")), null, null),
                WellspringModFluids.ICHOR, WellspringModFluids.FLOWING_ICHOR);
    }

    @SubscribeEvent
    public static void registerFluidTypeExtensions(RegisterClientExtensionsEvent event) {
        event.registerFluidType(new IClientFluidTypeExtensions() {
            // Parsed once in a static field and reused by every overlay lookup, rather than
            // re-parsed on each call.
            private static final Identifier RENDER_OVERLAY_TEXTURE = Identifier.parse("wellspring:textures/renderereichor.png");
            @Override
            public Identifier getRenderOverlayTexture(Minecraft mc) {
                return RENDER_OVERLAY_TEXTURE;
            }

            // The colour is fixed, so the camera, level and darkening inputs never change it.
            @Override
            public void modifyFogColor(Camera camera, float partialTicks, ClientLevel level, int renderDistance,
                    float darkenWorldAmount, Vector4f fluidFogColor) {
                // Pale yellow fog tint, alpha kept.
                fluidFogColor.set(0xF5 / 255f, 0xF0 / 255f, 0x93 / 255f, fluidFogColor.w);
            }

            @Override
            public void modifyFogRender(Camera camera, @Nullable FogEnvironment env, float renderDistance,
                    float partialTick, FogData fogData) {
                // Starting at 0 makes the fog begin right at the camera, so it thickens across the
                // whole start-to-end span.
                fogData.environmentalStart = 0f;
                // Fog ends at 48 blocks, or sooner when the render distance passed in is smaller;
                // e.g. a distance of 32 gives an end of 32, and 96 gives 48.
                fogData.environmentalEnd = Math.min(48, renderDistance);
            }
        }, WellspringModFluidTypes.ICHOR_TYPE);
    }
}
