// Stand-in for Minecraft's LayerDefinition: plain replacement so the mod's code can run here.
package net.minecraft.client.model.geom.builders;

/** A model's parts and the size of its texture. */
public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }
}
