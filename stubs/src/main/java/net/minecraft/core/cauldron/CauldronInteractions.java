// Stand-in for Minecraft's CauldronInteractions: plain replacement so the mod's code can run here.
package net.minecraft.core.cauldron;

/** A cauldron's table of item uses; the empty table handles none. */
public final class CauldronInteractions {
    public static final CauldronInteractions EMPTY = new CauldronInteractions();

    private CauldronInteractions() {
    }
}
