// Stand-in for NeoForge's BlockEntityTypeAddBlocksEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

/** Lets mods add their blocks to the blocks a block-entity type is valid for. */
public class BlockEntityTypeAddBlocksEvent extends Event {
    public void modify(BlockEntityType<?> type, Block... blocks) {
        type.getValidBlocks().addAll(List.of(blocks));
    }
}
