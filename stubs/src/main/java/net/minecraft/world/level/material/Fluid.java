// Stand-in for Minecraft's Fluid: plain replacement so the mod's code can run here.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Fluid {
    private final FluidState defaultFluidState = new FluidState(this);

    public final FluidState defaultFluidState() { return defaultFluidState; }

    public abstract Item getBucket();

    /** NeoForge: the type holding this fluid's shared settings. */
    public abstract FluidType getFluidType();

    protected abstract boolean isSource(FluidState state);

    protected abstract BlockState createLegacyBlock(FluidState state);
}
