// Stand-in for Minecraft's TrunkVineDecorator: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.treedecorators;

/** Vines on the sides of a trunk; a subclass says which and how. */
public abstract class TrunkVineDecorator extends TreeDecorator {
}
