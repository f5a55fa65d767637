// Stand-in for Minecraft's BlockEntityType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    /**
     * Registered with no valid blocks, unlike Minecraft, which lists every sign. Building a
     * SignBlockEntity fails BlockEntity's check and throws until the host adds blocks.
     */
    public static final BlockEntityType<SignBlockEntity> SIGN = register("sign", SignBlockEntity::new);
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = register("hanging_sign", HangingSignBlockEntity::new);
    public static final BlockEntityType<ChestBlockEntity> CHEST = register("chest", ChestBlockEntity::new, Blocks.CHEST);

    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
        this.factory = factory;
        this.validBlocks = new HashSet<>(List.of(validBlocks));
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String name, BlockEntitySupplier<T> factory, Block... blocks) {
        return BuiltInRegistries.BLOCK_ENTITY_TYPE.register(Identifier.withDefaultNamespace(name), new BlockEntityType<>(factory, blocks));
    }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    /** The host adds blocks here from BlockEntityTypeAddBlocksEvent. */
    public Set<Block> getValidBlocks() { return validBlocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    @Override public String toString() { return "BlockEntityType{" + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(this) + "}"; }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
