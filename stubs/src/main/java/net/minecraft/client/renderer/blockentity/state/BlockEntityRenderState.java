// Stand-in for Minecraft's BlockEntityRenderState: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.blockentity.state;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** What a block-entity renderer reads for one frame. */
public class BlockEntityRenderState {
    public BlockPos blockPos = BlockPos.ZERO;
    public BlockState blockState;
    @Nullable public ModelFeatureRenderer.CrumblingOverlay breakProgress;

    public static void extractBase(BlockEntity be, BlockEntityRenderState state, @Nullable ModelFeatureRenderer.CrumblingOverlay crumbling) {
        state.blockPos = be.getBlockPos();
        state.blockState = be.getBlockState();
        state.breakProgress = crumbling;
    }
}
