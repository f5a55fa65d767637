// Stand-in for Minecraft's BlockEntityRenderers: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRenderers {
    /** The renderer provider of each block-entity type. */
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new HashMap<>();

    public static void register(BlockEntityType<?> type, BlockEntityRendererProvider<?, ?> provider) { PROVIDERS.put(type, provider); }

    private BlockEntityRenderers() {
    }
}
