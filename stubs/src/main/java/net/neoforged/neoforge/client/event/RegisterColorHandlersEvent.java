// Stand-in for NeoForge's RegisterColorHandlersEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.client.event;

import java.util.List;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    /** The tint sources of blocks, in tint-index order. */
    public static class BlockTintSources extends RegisterColorHandlersEvent {
        public void register(List<BlockTintSource> sources, Block... blocks) {
            for (Block block : blocks) BlockColors.register(block, sources);
        }
    }
}
