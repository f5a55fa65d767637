package net.mcreator.wellspring.vault;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.slf4j.Logger;

/**
 * Klik PPM kluczem na pasujacy skarbiec = drop nuty nad blokiem, klucz
 * konsumowany (creative - zostaje). Klucz bastion otwiera tylko bastion,
 * klucz fortress -> fortress itd.; inny klucz skarbca daje komunikat.
 */
@EventBusSubscriber
public class VaultInteractions {

	private static final Logger LOGGER = LogUtils.getLogger();

	/** Rodzaj skarbca i item nuty-nagrody. Lookup bloku/klucza idzie przez
	    {@link VaultIds} po nazwie rodzaju. */
	private record Vault(String name, Supplier<Item> reward) {}

	/**
	 * Endcity has no entry, so an endcity vault is never opened here; its key is still treated as
	 * a key by isAnyKey.
	 */
	private static final List<Vault> VAULTS = List.of(
			new Vault("bastion", () -> WellspringModItems.NOTEBLOCKZOLTY.get()),
			new Vault("ancient", () -> WellspringModItems.NOTEBLOCKNIEBIESKI.get()),
			new Vault("jungle", () -> WellspringModItems.NOTEBLOCKZIELONY.get()),
			new Vault("fortress", () -> WellspringModItems.NOTEBLOCKCZERWONY.get()));

	/**
	 * Event odpala sie na serwerze i kliencie; anulowanie na obu stronach,
	 * drop i zuzycie klucza tylko na serwerze.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// An empty hand is ignored before any registry scan.
		ItemStack stack = event.getItemStack();
		if (stack.isEmpty())
			return;

		Level level = event.getLevel();
		BlockPos pos = event.getPos();
		BlockState state = level.getBlockState(pos);
		Block block = state.getBlock();
		Player player = event.getEntity();

		for (Vault v : VAULTS) {
			final Block vaultBlock = VaultIds.block(v.name());
			// The first vault whose block equals the clicked block handles the click, and every
			// path returns after it.
			if (vaultBlock == null || vaultBlock != block)
				continue;
			Item keyItem = VaultIds.key(v.name());
			// Without a key item, the click is not cancelled and normal handling goes on.
			if (keyItem == null) {
				LOGGER.warn("[Vault] brak klucza w rejestrze dla skarbca {}", v.name());
				return;
			}
			// A non-key item returns without cancelling. A wrong vault key gets the message and
			// cancellation only when the level is not client-side.
			if (keyItem != stack.getItem()) {
				if (isAnyKey(stack) && !level.isClientSide()) {
					player.sendSystemMessage(Component.literal("Ten klucz nie pasuje do tego skarbca."));
					// przerwanie obslugi klikniecia - klucz nie zostaje uzyty.
					event.setCancellationResult(InteractionResult.FAIL);
					event.setCanceled(true);
				}
				return;
			}

			// anulujemy, zeby vanilla nie obslugiwala dalej tego klikniecia.
			event.setCancellationResult(InteractionResult.SUCCESS);
			// This is set before the client-side return, so both sides cancel a matching-key
			// click.
			event.setCanceled(true);

			if (level.isClientSide())
				return; // na kliencie nic wiecej nie robimy.

			// consume klucza (creative nie).
			if (!player.isCreative())
				stack.shrink(1);

			// drop nuty nad blokiem.
			Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5,
					new ItemStack(v.reward().get()));
			// dzwiek otwarcia skarbca.
			level.playSound(null, pos, SoundEvents.VAULT_OPEN_SHUTTER, SoundSource.BLOCKS, 1.0F, 1.0F);

			LOGGER.info("[Vault] {} otwarty przez {} na {}", v.name(), player.getName().getString(),
					pos.toShortString());
			return;
		}
	}

	/** Czy stack jest dowolnym z 5 kluczy skarbcow. Per rodzaj sprawdzamy rejestr
	    (lookup przez {@link VaultIds#key}). */
	private static boolean isAnyKey(ItemStack stack) {
		// Compares by item identity against each registry lookup, so a kind with no key item never
		// matches.
		for (Vault v : VAULTS) {
			Item keyItem = VaultIds.key(v.name());
			if (keyItem != null && keyItem == stack.getItem())
				return true;
		}
		// endcityvaultkey nie ma swojego Vault-wpisu - tez
		// blokujemy mismatch: klucz endcity nie otworzy zadnego skarbca.
		return stack.getItem() == WellspringModItems.ENDCITYVAULTKEY.get();
	}
}
