/*
 * Splits each portal rectangle's shared texture into per-block tiles. extractRenderState runs
 * first: it finds the rectangle (cached on the block entity), fetches or refreshes that
 * rectangle's texture through PortalTextures.get, and stores the block's column and row in State.
 * submit then reads only State, turning those indices into UV bounds and emitting two quads
 * through quad and vtx.
 */
package net.mcreator.wellspring.client.portal;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.wellspring.portal.PortalRect;
import net.mcreator.wellspring.portal.ThesiftPortalBlockEntity;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

/**
 * Thesift portal block renderer: draws two translucent, full-bright panels inside each
 * portal block (at PORTAL_MIN and PORTAL_MAX), textured with this block's slice of the
 * portal's shared dynamic texture. The back panel mirrors u so the image reads the
 * same from both sides.
 */
public class ThesiftPortalRenderer implements BlockEntityRenderer<ThesiftPortalBlockEntity, ThesiftPortalRenderer.State> {
    /**
     * Panels sit a quarter block apart and are centred in the block, at 0.375 and 0.625 across the
     * portal plane.
     */
    private static final float PORTAL_MIN = 0.375f;
    private static final float PORTAL_MAX = 0.625f;

    public static class State extends BlockEntityRenderState {
        public Identifier texture; // null -> nothing to draw
        public Direction.Axis axis;
        /**
         * ih is the block's column from the rectangle's low horizontal edge, iyTop is its row
         * counted down from the top, and w and h are the rectangle size in blocks.
         */
        public int ih, w, iyTop, h;
    }

    public ThesiftPortalRenderer(BlockEntityRendererProvider.Context ctx) {
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(ThesiftPortalBlockEntity be, State state, float partialTick, Vec3 cameraPos,
            ModelFeatureRenderer.CrumblingOverlay crumbling) {
        BlockEntityRenderState.extractBase(be, state, crumbling);
        // Cleared first so that any early return below leaves submit with nothing to draw, rather
        // than a stale texture from an earlier frame.
        state.texture = null;

        Level level = be.getLevel();
        if (level == null)
            return;
        BlockState bs = be.getBlockState();
        if (!bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
            return;
        Direction.Axis axis = bs.getValue(BlockStateProperties.HORIZONTAL_AXIS);
        BlockPos pos = be.getBlockPos();

        // Re-find the portal rectangle every 40 ticks or when the axis changes; cached on the block entity.
        long now = level.getGameTime();
        // With a 40-tick window, a rectangle cached at tick 100 is reused through tick 140 and
        // searched for again at tick 141.
        if (be.rectCache == null || (now - be.rectCacheTick) > 40 || be.rectCache.axis() != axis) {
            be.rectCache = PortalRect.find(level, pos, axis);
            be.rectCacheTick = now;
        }
        PortalRect r = be.rectCache;
        // Blocks whose cached rectangles are equal share one Group, and get also redraws that
        // texture (throttled), so these lookups drive the animation.
        PortalTextures.Group g = PortalTextures.get(level, r, partialTick);

        state.texture = g.id;
        state.axis = axis;
        state.w = r.w();
        state.h = r.h();
        state.ih = (axis == Direction.Axis.X ? pos.getX() : pos.getZ()) - r.minH();
        // Flipped so that row 0 is the top; e.g. h=3 and minY=64 with the block at y=64 gives
        // iyTop 2.
        state.iyTop = (r.h() - 1) - (pos.getY() - r.minY());
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector nodeCollector, CameraRenderState camera) {
        // A null texture means extraction stopped early because there was no level or no
        // horizontal-axis property.
        if (state.texture == null)
            return;

        // Full-bright panels; v selects this block's row, u its column (mirrored on the opposite panel).
        RenderType rt = RenderTypes.entityTranslucent(state.texture);
        // Packed light with block and sky both at 15, so the panels ignore world lighting.
        int light = 0x00F000F0;
        // Texture row 0 is the portal top, so v0..v1 spans 1/h of the image; e.g. h=3 and iyTop=0
        // covers v 0 to 1/3.
        final float v0 = (float) state.iyTop / state.h, v1 = (float) (state.iyTop + 1) / state.h;
        final float uPos0 = (float) state.ih / state.w, uPos1 = (float) (state.ih + 1) / state.w;
        // Mirrored column: with w=4 and ih=0, the positive panel covers u 0..0.25 and the opposite
        // panel covers 0.75..1.
        final float uNeg0 = (float) (state.w - 1 - state.ih) / state.w, uNeg1 = (float) (state.w - state.ih) / state.w;
        final boolean alongZ = state.axis == Direction.Axis.Z;

        nodeCollector.submitCustomGeometry(poseStack, rt, (pose, buf) -> {
            if (alongZ) {
                // panels facing -X and +X
                quad(buf, pose, light, PORTAL_MIN, 0, 0, PORTAL_MIN, 0, 1, PORTAL_MIN, 1, 1, PORTAL_MIN, 1, 0, uPos0,
                        uPos1, v0, v1, -1, 0, 0);
                quad(buf, pose, light, PORTAL_MAX, 0, 1, PORTAL_MAX, 0, 0, PORTAL_MAX, 1, 0, PORTAL_MAX, 1, 1, uNeg0,
                        uNeg1, v0, v1, 1, 0, 0);
            } else {
                // panels facing -Z and +Z
                quad(buf, pose, light, 1, 0, PORTAL_MIN, 0, 0, PORTAL_MIN, 0, 1, PORTAL_MIN, 1, 1, PORTAL_MIN, uNeg0,
                        uNeg1, v0, v1, 0, 0, -1);
                quad(buf, pose, light, 0, 0, PORTAL_MAX, 1, 0, PORTAL_MAX, 1, 1, PORTAL_MAX, 0, 1, PORTAL_MAX, uPos0,
                        uPos1, v0, v1, 0, 0, 1);
            }
        });
    }

    private static void quad(VertexConsumer c, PoseStack.Pose pose, int light, float x0, float y0, float z0, float x1,
            float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3,
            float u0, float u1, float v0, float v1, float nx, float ny, float nz) {
        // Corners 0 and 1 get v1 (bottom) and corners 2 and 3 get v0 (top), while u runs from u0
        // at corner 0 to u1 at corner 1. The corner order passed in therefore decides which way
        // the image reads.
        vtx(c, pose, light, x0, y0, z0, u0, v1, nx, ny, nz);
        vtx(c, pose, light, x1, y1, z1, u1, v1, nx, ny, nz);
        vtx(c, pose, light, x2, y2, z2, u1, v0, nx, ny, nz);
        vtx(c, pose, light, x3, y3, z3, u0, v0, nx, ny, nz);
    }

    private static void vtx(VertexConsumer c, PoseStack.Pose pose, int light, float x, float y, float z, float u, float v, float nx, float ny, float nz) {
        // A white vertex colour leaves the texture's ARGB, alpha included, as drawn, and the
        // normal is transformed by the pose.
        c.addVertex(pose, x, y, z).setColor(255, 255, 255, 255).setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY).setLight(light).setNormal(pose, nx, ny, nz);
    }
}
