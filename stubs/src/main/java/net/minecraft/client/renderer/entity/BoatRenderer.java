// Stand-in for Minecraft's BoatRenderer: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

/** Draws a boat with the geometry of its model layer. */
public class BoatRenderer extends EntityRenderer<AbstractBoat, EntityRenderState> {
    private final ModelLayerLocation layer;

    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        this.layer = layer;
    }

    public ModelLayerLocation getLayer() { return layer; }

    @Override public EntityRenderState createRenderState() { return new EntityRenderState(); }
}
