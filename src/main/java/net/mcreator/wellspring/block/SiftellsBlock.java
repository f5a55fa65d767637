/*
 * Block with shroomlight sounds, hardness 1.6 and blast resistance 10. A note block placed on it
 * plays the chime instrument, and it accepts plants.
 */
package net.mcreator.wellspring.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class SiftellsBlock extends Block {
    public SiftellsBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.SHROOMLIGHT)
                .strength(1.6F, 10f)
                .instrument(NoteBlockInstrument.CHIME));
    }

    // Any plant can be sustained on this block.
    @Override
    public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, BlockState plant) {
        // Returning TRUE rather than DEFAULT answers yes for every state, side and plant, without
        // deferring to the plant's own soil rule.
        return TriState.TRUE;
    }

}
