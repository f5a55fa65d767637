// Stand-in for Minecraft's Fluids: plain replacement so the mod's code can run here.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidType;

public final class Fluids {
    /** No fluid: what every block without one holds. */
    public static final Fluid EMPTY = BuiltInRegistries.FLUID.register(Identifier.withDefaultNamespace("empty"), new Fluid() {
        @Override public Item getBucket() { return Items.AIR; }
        @Override public FluidType getFluidType() { return FluidType.EMPTY; }
        @Override protected boolean isSource(FluidState state) { return false; }
        @Override protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    });

    private Fluids() {
    }
}
