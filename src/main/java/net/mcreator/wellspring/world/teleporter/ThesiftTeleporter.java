/*
 * Finds and builds portals in the level it is constructed with. At registration a
 * point-of-interest type covering every state of THESIFT_PORTAL is registered and its holder kept
 * in the static poi field, which both instance methods rely on. findClosestPortalPosition searches
 * that POI type around a target. createPortal picks a surface spot, places the rotated portal_sift
 * template there and props up its base with fill blocks. It then fills the template's opening with
 * portal blocks, records each one as a POI, and returns the opening as a rectangle.
 */
package net.mcreator.wellspring.world.teleporter;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.Optional;

import net.mcreator.wellspring.init.WellspringModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.BlockUtil;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiRecord;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class ThesiftTeleporter {
    /**
     * Template loaded in createPortal; if the structure manager has no template under this id, no
     * portal is created.
     */
    private static final Identifier PORTAL_STRUCTURE_ID = Identifier.parse("wellspring:portal_sift");
    /**
     * Unrotated template size along X, Y and Z; the opening constants below are in the same
     * template-local coordinates.
     */
    private static final int STRUCT_X = 5;
    private static final int STRUCT_Y = 20;
    private static final int STRUCT_Z = 40;
    private static final int OPEN_Z_START = 9;
    private static final int OPEN_Z_END = 30;
    private static final int OPEN_Y_START = 6;
    private static final int OPEN_Y_END = 13;
    /**
     * Assigned only inside the registration callback and null before it; findClosestPortalPosition
     * and createPortal both dereference it.
     */
    public static Holder<PoiType> poi = null;
    private final ServerLevel level;

    @SubscribeEvent
    public static void registerPointOfInterest(RegisterEvent event) {
        event.register(Registries.POINT_OF_INTEREST_TYPE, registerHelper -> {
            // Every possible state of the portal block counts as this POI, so a portal block is
            // found whatever its axis value.
            PoiType poiType = new PoiType(ImmutableSet.copyOf(WellspringModBlocks.THESIFT_PORTAL.get().getStateDefinition().getPossibleStates()), 0, 1);
            registerHelper.register(Identifier.parse("wellspring:thesift_portal"), poiType);
            poi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.wrapAsHolder(poiType);
        });
    }

    public ThesiftTeleporter(ServerLevel level) {
        this.level = level;
    }

    public Optional<BlockPos> findClosestPortalPosition(BlockPos approximateExitPos, boolean toNether, WorldBorder worldBorder) {
        PoiManager poiManager = this.level.getPoiManager();
        // The search covers a 16-block square when toNether is true and a 128-block square
        // otherwise.
        int radius = toNether ? 16 : 128;
        // POI data for the whole search area is loaded first, so getInSquare can see portals in
        // sections not yet indexed.
        poiManager.ensureLoadedAndValid(this.level, approximateExitPos, radius);
        return poiManager.getInSquare(type -> type.is(poi.unwrapKey().get()), approximateExitPos, radius, PoiManager.Occupancy.ANY)
                .map(PoiRecord::getPos)
                .filter(worldBorder::isWithinBounds)
                .filter(pos -> this.level.getBlockState(pos).hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
                .min(Comparator.comparingDouble((BlockPos pos) -> pos.distSqr(approximateExitPos)).thenComparingInt(Vec3i::getY));
    }

    public Optional<BlockUtil.FoundRectangle> createPortal(BlockPos origin, Direction.Axis portalAxis) {
        WorldBorder worldBorder = this.level.getWorldBorder();
        // Leaves room for the 20-block-tall structure plus two blocks below both the build top and
        // the logical height. For example, with min Y -64, max Y 319 and logical height 384 this
        // is min(297, 298) = 297.
        int maxPlaceableY = Math.min(this.level.getMaxY() - STRUCT_Y - 2,
                this.level.getMinY() + this.level.getLogicalHeight() - STRUCT_Y - 2);
        // The base is never placed below Y 50, or below 24 above the level bottom if that is
        // higher.
        int minSafeY = Math.max(this.level.getMinY() + 24, 50);
        // An X portal axis gives an X opening with the template turned 90 degrees; any other axis
        // gives an unrotated template with a Z opening.
        Direction.Axis structureOpeningAxis = portalAxis == Direction.Axis.X ? Direction.Axis.X : Direction.Axis.Z;
        Rotation rotation = structureOpeningAxis == Direction.Axis.X ? Rotation.CLOCKWISE_90 : Rotation.NONE;
        // Turning swaps the footprint, so an X opening covers 40 by 5 blocks and a Z opening
        // covers 5 by 40.
        int placedSizeX = structureOpeningAxis == Direction.Axis.X ? STRUCT_Z : STRUCT_X;
        int placedSizeZ = structureOpeningAxis == Direction.Axis.X ? STRUCT_X : STRUCT_Z;
        BlockPos bestSurface = findBestSurfaceSpot(origin.getX(), origin.getZ(), placedSizeX, placedSizeZ,
                minSafeY, maxPlaceableY, worldBorder);
        // The offset centres the footprint on the spot (5/2 = 2, 40/2 = 20). Turned clockwise the
        // template runs from its origin toward -X and +Z, so the origin sits 20 east and 2 north.
        BlockPos placeOrigin = worldBorder.clampToBounds(rotation == Rotation.NONE ? bestSurface.offset(-2, 0, -20) : bestSurface.offset(20, 0, -2));

        Optional<StructureTemplate> templateOpt = this.level.getStructureManager().get(PORTAL_STRUCTURE_ID);
        // When the template is absent, empty is returned before anything is placed, although the
        // surface search has already run.
        if (templateOpt.isEmpty()) {
            return Optional.empty();
        }
        StructureTemplate template = templateOpt.get();
        StructurePlaceSettings settings = new StructurePlaceSettings()
                .setRotation(rotation)
                .setMirror(Mirror.NONE)
                .setIgnoreEntities(false);
        template.placeInWorld(this.level, placeOrigin, placeOrigin, settings, this.level.getRandom(), 2);
        // The foundation starts from the footprint's lowest corner. When turned, the template runs
        // toward -X, so that corner is 39 blocks west of placeOrigin; for example, it spans X 100
        // down to X 61.
        buildNaturalFoundation(rotation == Rotation.NONE ? placeOrigin : placeOrigin.offset(1 - placedSizeX, 0, 0), placedSizeX, placedSizeZ, worldBorder);

        // Column 2 is the middle of the template's 5-block width; the neighbouring columns 1 and 3
        // are cleared to air.
        int midX = 2;
        BlockState portalState = WellspringModBlocks.THESIFT_PORTAL.get()
                .defaultBlockState()
                .setValue(NetherPortalBlock.AXIS, structureOpeningAxis);
        for (int z = OPEN_Z_START; z <= OPEN_Z_END; z++) {
            for (int y = OPEN_Y_START; y <= OPEN_Y_END; y++) {
                for (int dx = midX - 1; dx <= midX + 1; dx++) {
                    BlockPos rel = StructureTemplate.calculateRelativePosition(settings, new BlockPos(dx, y, z));
                    BlockPos p = placeOrigin.offset(rel);
                    // The middle column is skipped here and filled with portal blocks further
                    // down; positions outside the world border are left untouched.
                    if (!worldBorder.isWithinBounds(p) || dx == midX) continue;
                    BlockState s = this.level.getBlockState(p);
                    // Blocks that are already portal blocks are kept, so a portal standing in the
                    // side columns is not removed.
                    if (!s.isAir() && !s.is(WellspringModBlocks.THESIFT_PORTAL.get())) {
                        this.level.setBlock(p, Blocks.AIR.defaultBlockState(), 2);
                    }
                }
                BlockPos portalRel = StructureTemplate.calculateRelativePosition(settings, new BlockPos(midX, y, z));
                BlockPos portalPos = placeOrigin.offset(portalRel);
                if (worldBorder.isWithinBounds(portalPos)) {
                    this.level.setBlock(portalPos, portalState, 2);
                    // Each of the 22 by 8 = 176 portal blocks is added to the POI manager, so
                    // findClosestPortalPosition can return this portal afterwards.
                    this.level.getPoiManager().add(portalPos, poi);
                }
            }
        }

        // Turned clockwise, template Z runs toward -X, so the lowest corner is at the opening's far end.
        BlockPos bottomLeftRel = StructureTemplate.calculateRelativePosition(settings, new BlockPos(midX, OPEN_Y_START, rotation == Rotation.NONE ? OPEN_Z_START : OPEN_Z_END));
        BlockPos bottomLeft = placeOrigin.offset(bottomLeftRel);
        // 30 - 9 + 1 = 22 wide and 13 - 6 + 1 = 8 tall, with the corner at template (2, 6, 9), or
        // (2, 6, 30) when turned.
        int width = OPEN_Z_END - OPEN_Z_START + 1;
        int height = OPEN_Y_END - OPEN_Y_START + 1;
        return Optional.of(new BlockUtil.FoundRectangle(bottomLeft, width, height));
    }

    /**
     * Tests the start column plus eight points at each of radii 8, 16, 24 and 32, 33 candidates in
     * all. The lowest score wins, and an earlier candidate keeps a tie. If every candidate lies
     * outside the border, the start column at its clamped ground height is returned.
     */
    private BlockPos findBestSurfaceSpot(int startX, int startZ, int sizeX, int sizeZ,
                                         int minSafeY, int maxPlaceableY, WorldBorder worldBorder) {
        int[] radii = new int[]{0, 8, 16, 24, 32};
        // The half sizes put the sample points at the footprint's four corners and its centre; for
        // a 40 by 5 footprint, hx is 20 and hz is 2.
        int hx = sizeX / 2;
        int hz = sizeZ / 2;
        int[][] sampleOffsets = new int[][]{
                {-hx, -hz}, {hx, -hz}, {-hx, hz}, {hx, hz}, {0, 0}
        };
        int bestScore = Integer.MAX_VALUE;
        int fallbackY = Mth.clamp(
                this.level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, startX, startZ) + 1,
                minSafeY,
                maxPlaceableY
        );
        BlockPos bestPos = new BlockPos(startX, fallbackY, startZ);
        for (int r : radii) {
            int[][] offsets = r == 0
                    ? new int[][]{{0, 0}}
                    : new int[][]{{r, 0}, {-r, 0}, {0, r}, {0, -r}, {r, r}, {-r, r}, {r, -r}, {-r, -r}};
            for (int[] off : offsets) {
                int cx = startX + off[0];
                int cz = startZ + off[1];
                // Only X and Z decide this border test; fallbackY just fills the Y slot.
                if (!worldBorder.isWithinBounds(new BlockPos(cx, fallbackY, cz))) continue;
                int minH = Integer.MAX_VALUE;
                int maxH = Integer.MIN_VALUE;
                int overhangs = 0;
                for (int[] sOff : sampleOffsets) {
                    int px = cx + sOff[0];
                    int pz = cz + sOff[1];
                    // Ground is one block above the heightmap surface, which ignores leaves, and
                    // is clamped into the placeable range.
                    int h = Mth.clamp(
                            this.level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, px, pz) + 1,
                            minSafeY,
                            maxPlaceableY
                    );
                    minH = Math.min(minH, h);
                    maxH = Math.max(maxH, h);
                    // A motion-blocking block 20 above the sampled ground, capped at 20 above
                    // maxPlaceableY, counts as an overhang that the structure's top would reach.
                    int roofCheckY = Math.min(maxPlaceableY + STRUCT_Y, h + STRUCT_Y);
                    BlockState above = this.level.getBlockState(new BlockPos(px, roofCheckY, pz));
                    if (!above.isAir() && above.blocksMotion()) {
                        overhangs++;
                    }
                }
                int span = maxH - minH;
                int dist = Math.abs(off[0]) + Math.abs(off[1]);
                // Distance is at most 64, so a one-block difference in spread outweighs any
                // distance difference. For example, a clear diagonal candidate at radius 8 with
                // spread 3 scores 300 + 16 = 316, which beats a flat centre with one overhang at
                // 10000.
                int score = overhangs * 10000 + span * 100 + dist;
                if (score < bestScore) {
                    bestScore = score;
                    // With no overhang the base goes at the highest sampled ground, at or above
                    // every sampled point; otherwise it uses the ground height at the candidate's
                    // own column.
                    int anchorY = overhangs == 0
                            ? maxH
                            : Mth.clamp(
                            this.level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, cx, cz) + 1,
                            minSafeY,
                            maxPlaceableY
                    );
                    bestPos = new BlockPos(cx, anchorY, cz);
                }
            }
        }
        return bestPos;
    }

    /**
     * Visits each column of the footprint whose base block is CZERWONYSCULK, CLEARSCULK or
     * ZDROWYSCULK, and fills downward from it through air and fluid; all other columns are left as
     * they are.
     */
    private void buildNaturalFoundation(BlockPos placeOrigin, int sizeX, int sizeZ, WorldBorder worldBorder) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int dx = 0; dx < sizeX; dx++) {
            for (int dz = 0; dz < sizeZ; dz++) {
                BlockPos basePos = placeOrigin.offset(dx, 0, dz);
                BlockState baseState = this.level.getBlockState(basePos);
                if (!(baseState.is(WellspringModBlocks.CZERWONYSCULK.get())
                        || baseState.is(WellspringModBlocks.CLEARSCULK.get())
                        || baseState.is(WellspringModBlocks.ZDROWYSCULK.get()))) {
                    continue;
                }

                cursor.set(basePos.below());
                int supportDepth = 0;
                // The fill stops after 28 blocks, at 8 above the level bottom, at the world
                // border, or at the first non-air block that holds no fluid.
                while (cursor.getY() > this.level.getMinY() + 8
                        && supportDepth < 28
                        && worldBorder.isWithinBounds(cursor)) {
                    BlockState below = this.level.getBlockState(cursor);
                    if (!below.isAir() && below.getFluidState().isEmpty()) {
                        break;
                    }

                    // CLEARSCULK goes wherever dx + dz + depth is a multiple of 3, and
                    // CZERWONYSCULK elsewhere; for example, dx 1, dz 2, depth 0 gives 3 % 3 = 0,
                    // so CLEARSCULK.
                    BlockState fillBlock = ((dx + dz + supportDepth) % 3 == 0
                            ? WellspringModBlocks.CLEARSCULK.get().defaultBlockState()
                            : WellspringModBlocks.CZERWONYSCULK.get().defaultBlockState());
                    this.level.setBlock(cursor, fillBlock, 2);
                    cursor.move(Direction.DOWN);
                    supportDepth++;
                }
            }
        }
    }
}
