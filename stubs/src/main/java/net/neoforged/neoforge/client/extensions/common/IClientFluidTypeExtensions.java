// Stand-in for NeoForge's IClientFluidTypeExtensions: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.FogEnvironment;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.fluids.FluidType;
import org.joml.Vector4f;

/** How a fluid type looks from inside: screen overlay and fog. */
public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {
    };
    Map<FluidType, IClientFluidTypeExtensions> EXTENSIONS = new HashMap<>();

    static IClientFluidTypeExtensions of(FluidType type) {
        return EXTENSIONS.getOrDefault(type, DEFAULT);
    }

    @Nullable
    default Identifier getRenderOverlayTexture(Minecraft mc) {
        return null;
    }

    default void modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector4f fluidFogColor) {
    }

    default void modifyFogRender(Camera camera, @Nullable FogEnvironment environment, float renderDistance, float partialTick, FogData fogData) {
    }
}
