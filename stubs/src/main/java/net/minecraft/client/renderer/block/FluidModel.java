// Stand-in for Minecraft's FluidModel: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.world.level.material.Fluid;

public final class FluidModel {
    /** The model of each fluid, as registered by RegisterFluidModelsEvent. */
    public static final Map<Fluid, Unbaked> MODELS = new HashMap<>();

    /** The still, flowing and overlay textures of a fluid and its tint. */
    public record Unbaked(Material stillMaterial, Material flowingMaterial, @Nullable Material overlayMaterial, @Nullable Object tintSource) {
    }

    private FluidModel() {
    }
}
