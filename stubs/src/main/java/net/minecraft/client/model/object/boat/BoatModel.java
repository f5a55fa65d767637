// Stand-in for Minecraft's BoatModel: plain replacement so the mod's code can run here.
package net.minecraft.client.model.object.boat;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public final class BoatModel {
    public static LayerDefinition createBoatModel() { return LayerDefinition.create(new MeshDefinition(), 128, 64); }
    public static LayerDefinition createChestBoatModel() { return LayerDefinition.create(new MeshDefinition(), 128, 128); }

    private BoatModel() {
    }
}
