// Stand-in for Minecraft's FenceGateBlock: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FenceGateBlock extends Block {
    public FenceGateBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
