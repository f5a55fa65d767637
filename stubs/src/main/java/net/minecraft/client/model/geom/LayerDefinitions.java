// Stand-in for Minecraft's LayerDefinitions: plain replacement so the mod's code can run here.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class LayerDefinitions {
    /** The geometry of each model layer, as registered. */
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new HashMap<>();

    public static void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { DEFINITIONS.put(layer, definition); }

    private LayerDefinitions() {
    }
}
