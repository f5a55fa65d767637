// Stand-in helper of the host for items that put an entity where they are used (boats, spawn eggs).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

abstract class EntityPlacingItem extends Item {
    private final Supplier<? extends EntityType<?>> type;

    EntityPlacingItem(Supplier<? extends EntityType<?>> type, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    /** Puts the entity on the clicked face; uses up one item unless the player is creative. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (context.level().isClientSide()) return InteractionResult.SUCCESS;
        BlockPos at = context.clickedPos().relative(context.clickedFace());
        Entity entity = type.get().create(context.level());
        entity.setPos(at.getX() + 0.5, at.getY(), at.getZ() + 0.5);
        context.level().addFreshEntity(entity);
        if (!context.player().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
