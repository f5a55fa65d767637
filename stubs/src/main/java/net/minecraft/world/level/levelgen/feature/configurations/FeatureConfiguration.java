// Stand-in for Minecraft's FeatureConfiguration: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.configurations;

/** The settings a feature is placed with. */
public interface FeatureConfiguration {
}
