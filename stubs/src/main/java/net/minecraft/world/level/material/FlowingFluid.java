// Stand-in for Minecraft's FlowingFluid: plain replacement so the mod's code can run here.
package net.minecraft.world.level.material;

/** A fluid with a still (source) and a flowing form. */
public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();

    public abstract Fluid getSource();
}
