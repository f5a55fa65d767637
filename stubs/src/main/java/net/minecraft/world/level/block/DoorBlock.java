// Stand-in for Minecraft's DoorBlock: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DoorBlock extends Block {
    public DoorBlock(BlockSetType type, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
