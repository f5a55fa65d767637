/*
 * Reacts on the server to entities joining a level and only changes newly created bluubs. Their
 * texture string may be swapped once to the ichor variant.
 */
package net.mcreator.wellspring.entity;

import net.mcreator.wellspring.fluid.IchorFluid;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

// Przy pierwszym pojawieniu sie bluuba z domyslna tekstura sprawdza, czy w promieniu
// RADIUS_H blokow poziomo i RADIUS_V pionowo jest ichor; jesli tak, ustawia teksture ichorowa.
@EventBusSubscriber
public class BluubVariants {

    public static final String DEFAULT_TEXTURE = "teksturabluba-autorska-nowsza";
    public static final String ICHOR_TEXTURE = "teksturabluba-ichor";
    private static final int RADIUS_H = 12;
    private static final int RADIUS_V = 6;

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Entities loaded from disk keep their saved texture, and client-side joins are ignored so
        // only the server decides.
        if (event.loadedFromDisk() || event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof BluubEntity bluub)) return;
        // Bluubs that already carry any other texture are left unchanged.
        if (!DEFAULT_TEXTURE.equals(bluub.getTexture())) return;

        Level level = event.getLevel();
        BlockPos c = bluub.blockPosition();
        // Scans 25 × 25 × 13 = 8125 positions around the bluub, with dx and dz from -12 to 12 and
        // dy from -6 to 6. The first ichor fluid found sets the texture and ends the scan.
        for (int dx = -RADIUS_H; dx <= RADIUS_H; dx++)
            for (int dz = -RADIUS_H; dz <= RADIUS_H; dz++)
                for (int dy = -RADIUS_V; dy <= RADIUS_V; dy++) {
                    BlockPos p = c.offset(dx, dy, dz);
                    // Positions in unloaded chunks are skipped and count as having no ichor.
                    if (!level.hasChunkAt(p)) continue;
                    if (level.getFluidState(p).getType() instanceof IchorFluid) {
                        bluub.setTexture(ICHOR_TEXTURE);
                        return;
                    }
                }
    }
}
