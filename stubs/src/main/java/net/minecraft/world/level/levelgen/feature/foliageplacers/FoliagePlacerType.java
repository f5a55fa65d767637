// Stand-in for Minecraft's FoliagePlacerType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import com.mojang.serialization.MapCodec;

public record FoliagePlacerType<P extends FoliagePlacer>(MapCodec<P> codec) {
}
