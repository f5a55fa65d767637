// Stand-in for NeoForge's PlayerInteractEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    /**
     * Stored but never read in this stub, unlike NeoForge, which offers getCancellationResult as
     * the result the host returns when the event is cancelled.
     */
    private InteractionResult cancellationResult = InteractionResult.PASS;

    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public Player getEntity() { return player; }
    public InteractionHand getHand() { return hand; }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return player.level(); }
    public ItemStack getItemStack() { return player.getItemInHand(hand); }
    public void setCancellationResult(InteractionResult result) { this.cancellationResult = result; }

    /** A player right-clicks a block; cancelled, the host does nothing more with the click. */
    public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        private final Direction face;
        /**
         * These and face are only stored here, unlike NeoForge, which reads them back with
         * getUseBlock, getUseItem and getFace when it handles the click.
         */
        private TriState useBlock = TriState.DEFAULT, useItem = TriState.DEFAULT;

        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) {
            super(player, hand, pos);
            this.face = face;
        }

        public void setUseBlock(TriState use) { this.useBlock = use; }
        public void setUseItem(TriState use) { this.useItem = use; }
    }
}
