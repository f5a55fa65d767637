// Stand-in for Minecraft's BlockColors: plain replacement so the mod's code can run here.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class BlockColors {
    /** The tint sources of each tinted block. */
    public static final Map<Block, List<BlockTintSource>> SOURCES = new HashMap<>();

    public static void register(Block block, List<BlockTintSource> sources) { SOURCES.put(block, sources); }

    private BlockColors() {
    }
}
