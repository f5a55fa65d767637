// Stand-in for NeoForge's FluidType: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.fluids;

/** Settings shared by the still and flowing forms of a fluid. */
public class FluidType {
    public static final FluidType EMPTY = new FluidType(Properties.create());

    public FluidType(Properties properties) {
    }

    public static final class Properties {
        public static Properties create() { return new Properties(); }
    }
}
