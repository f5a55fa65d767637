// Stand-in for Minecraft's DispenserBlock: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Dispenses with the behaviour registered for the item; an item without one is dropped in front. */
public class DispenserBlock extends DirectionalBlock {
    private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();
    private static final DispenseItemBehavior DROP = (source, stack) -> {
        BlockPos front = source.pos().relative(source.state().getValue(FACING));
        net.minecraft.world.Containers.dropItemStack(source.level(), front.getX() + 0.5, front.getY() + 0.5, front.getZ() + 0.5, stack.split(1));
        return stack;
    };

    public DispenserBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static void registerBehavior(ItemLike item, DispenseItemBehavior behavior) {
        BEHAVIORS.put(item.asItem(), behavior);
    }

    /** The host's part: the dispenser at pos fires once with the stack it holds; returns what is left. */
    public static ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        return BEHAVIORS.getOrDefault(stack.getItem(), DROP).dispense(new BlockSource(level, pos, level.getBlockState(pos)), stack);
    }
}
