/*
 * Checks right-clicks with keys on the mod's vault blocks and item access to them through the item
 * capability. Each click call builds a fresh server and player, sets the vault at POS and posts a
 * RightClickBlock event, so the level and player fields only describe the latest click; a
 * cancelled event means the vault handled it. A matching key opens the vault: a non-creative
 * player spends one key, the item paired with that vault drops on top, and the open-shutter sound
 * plays. A wrong key is refused with a chat message, and other items pass through untouched.
 */
package net.mcreator.wellspring.vault;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.wellspring.TestHost;
import net.mcreator.wellspring.block.entity.VaultBlockEntity;
import net.mcreator.wellspring.init.WellspringModBlocks;
import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import org.junit.jupiter.api.Test;

class VaultInteractionsTest {
	private static final BlockPos POS = new BlockPos(8, 64, 8);
	private ServerLevel level;
	private ServerPlayer player;

	private boolean click(DeferredBlock<Block> vault, ItemLike held, int count, boolean creative) {
		level = TestHost.newServer().overworld();
		player = new ServerPlayer(level, "p");
		level.addFreshEntity(player);
		player.setCreative(creative);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, count));
		level.setBlock(POS, vault.get().defaultBlockState(), 2);
		return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS, Direction.UP)).isCanceled();
	}

	private List<ItemEntity> drops() {
		// Each click starts a fresh server, so the item entities found here come from that click
		// alone.
		return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
	}

	private int held() {
		return player.getItemInHand(InteractionHand.MAIN_HAND).getCount();
	}

	@Test
	void eachVaultOpensWithItsOwnKey() {
		// Each row holds a vault, its key and the item it should drop.
		Object[][] cases = {{WellspringModBlocks.BASTION_VAULT, WellspringModItems.BASTIONVAULTKEY, WellspringModItems.NOTEBLOCKZOLTY},
				{WellspringModBlocks.ANCIENT_VAULT, WellspringModItems.ANCIENTVAULTKEY, WellspringModItems.NOTEBLOCKNIEBIESKI},
				{WellspringModBlocks.JUNGLE_VAULT, WellspringModItems.JUNGLEVAULTKEY, WellspringModItems.NOTEBLOCKZIELONY},
				{WellspringModBlocks.FORTRESSVAULT, WellspringModItems.FORTRESSVAULTKEY, WellspringModItems.NOTEBLOCKCZERWONY}};
		for (Object[] c : cases) {
			@SuppressWarnings("unchecked")
			boolean cancelled = click((DeferredBlock<Block>) c[0], (ItemLike) c[1], 2, false);
			assertTrue(cancelled);
			// Two keys go in and one is left: a normal player spends one key per opening.
			assertEquals(1, held());
			List<ItemEntity> drops = drops();
			assertEquals(1, drops.size());
			assertSame(((ItemLike) c[2]).asItem(), drops.get(0).getItem().getItem());
			// The drop sits at y 65, one block above the vault at y 64.
			assertEquals(POS.getY() + 1.0, drops.get(0).getY());
			assertSame(SoundEvents.VAULT_OPEN_SHUTTER, level.sounds.get(0).sound());
		}
	}

	@Test
	void creativePlayerKeepsTheKey() {
		assertTrue(click(WellspringModBlocks.JUNGLE_VAULT, WellspringModItems.JUNGLEVAULTKEY, 1, true));
		assertEquals(1, held());
		assertEquals(1, drops().size());
	}

	@Test
	void anotherVaultsKeyIsRefused() {
		for (ItemLike key : new ItemLike[]{WellspringModItems.ANCIENTVAULTKEY, WellspringModItems.ENDCITYVAULTKEY}) {
			assertTrue(click(WellspringModBlocks.BASTION_VAULT, key, 1, false));
			// A wrong key, the End City one included, gets exactly this one message and is not
			// spent.
			assertEquals(List.of(Component.literal("Ten klucz nie pasuje do tego skarbca.")), player.messages);
			assertEquals(1, held());
			assertTrue(drops().isEmpty());
		}
	}

	@Test
	void otherItemsPassAndTheEndCityVaultNeverOpens() {
		assertFalse(click(WellspringModBlocks.FORTRESSVAULT, Items.BUCKET, 1, false));
		assertFalse(click(WellspringModBlocks.FORTRESSVAULT, Items.AIR, 0, false));
		// The End City vault stays shut even with its own key, and nothing is sent, dropped or
		// played.
		assertFalse(click(WellspringModBlocks.ENDCITYVAULT, WellspringModItems.ENDCITYVAULTKEY, 1, false));
		// These checks see only the last click, since each click replaces level and player.
		assertEquals(1, held());
		assertTrue(drops().isEmpty() && player.messages.isEmpty() && level.sounds.isEmpty());
	}

	@Test
	void hoppersPutItemsInEachVaultAndTakeThemOut() {
		ServerLevel level = TestHost.newServer().overworld();
		List<DeferredBlock<Block>> vaults = List.of(WellspringModBlocks.ENDCITYVAULT, WellspringModBlocks.BASTION_VAULT,
				WellspringModBlocks.ANCIENT_VAULT, WellspringModBlocks.JUNGLE_VAULT, WellspringModBlocks.FORTRESSVAULT);
		for (int i = 0; i < vaults.size(); i++) {
			BlockPos pos = POS.offset(i * 2, 0, 0);
			level.setBlock(pos, vaults.get(i).get().defaultBlockState(), 2);
			// Each vault is queried from a different side, DOWN, UP, NORTH, SOUTH and WEST in enum
			// order.
			ResourceHandler<ItemResource> items = Capabilities.Item.BLOCK.getCapability(level, pos, Direction.values()[i]);
			VaultBlockEntity vault = (VaultBlockEntity) level.getBlockEntity(pos);
			assertEquals(20, items.insert(ItemResource.of(Items.BUCKET), 20));
			// Buckets stack to 16, so 20 fill slot 0 and spill 4 into slot 1.
			assertEquals(16, vault.getItem(0).getCount());
			assertEquals(4, vault.getItem(1).getCount());
			// Asking for 25 takes out only the 20 that are there.
			assertEquals(20, items.extract(ItemResource.of(Items.BUCKET), 25));
			assertTrue(vault.isEmpty());
		}
	}
}
