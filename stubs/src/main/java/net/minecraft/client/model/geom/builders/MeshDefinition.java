// Stand-in for Minecraft's MeshDefinition: plain replacement so the mod's code can run here.
package net.minecraft.client.model.geom.builders;

/** The parts of a model (none here: geometry is art). */
public class MeshDefinition {
}
