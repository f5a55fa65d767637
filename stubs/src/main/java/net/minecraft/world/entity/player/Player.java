// Stand-in for Minecraft's Player: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Inventory, hands, game mode; the system messages it gets are kept for the host to read. */
public abstract class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final String name;
    private boolean creative;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Inventory getInventory() { return inventory; }
    public Component getName() { return Component.literal(name); }
    public boolean isCreative() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public void sendSystemMessage(Component message) { messages.add(message); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setSelectedItem(stack);
        else inventory.offhand = stack;
    }

    /** Throws the stack out from the eyes. */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(level(), getX(), getEyePosition().y - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }
}
