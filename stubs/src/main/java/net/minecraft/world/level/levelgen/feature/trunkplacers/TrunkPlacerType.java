// Stand-in for Minecraft's TrunkPlacerType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import com.mojang.serialization.MapCodec;

public record TrunkPlacerType<P extends TrunkPlacer>(MapCodec<P> codec) {
}
