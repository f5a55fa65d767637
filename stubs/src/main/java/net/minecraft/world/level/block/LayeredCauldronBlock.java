// Stand-in for Minecraft's LayeredCauldronBlock: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteractions;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A cauldron filled 1 to 3 levels. */
public class LayeredCauldronBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;

    /**
     * fillPrecipitation and interactions are ignored here, so neither rain nor items act on it,
     * unlike Minecraft.
     */
    public LayeredCauldronBlock(Biome.Precipitation fillPrecipitation, CauldronInteractions interactions, BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }
}
