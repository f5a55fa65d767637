// Stand-in for Minecraft's Feature: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** Something world generation places; true when it placed anything. */
public abstract class Feature<FC extends FeatureConfiguration> {
    public Feature(Codec<FC> configCodec) {
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    /** Marks the fluid above pos (up to two blocks) to be settled after generation. */
    protected void markAboveForPostProcessing(WorldGenLevel level, BlockPos pos) {
        BlockPos.MutableBlockPos p = pos.mutable();
        for (int i = 0; i < 2; i++) {
            p.move(net.minecraft.core.Direction.UP);
            if (level.getBlockState(p).isAir()) return;
            level.getChunkAt(p).markPosForPostprocessing(p);
        }
    }
}
