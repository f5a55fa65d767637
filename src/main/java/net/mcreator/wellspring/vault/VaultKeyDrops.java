/*
 * Adds vault key drops. When a player kills a piglin brute or a warden, a key entity is appended
 * to the death drops, subject to a random roll. When the ender dragon dies in the End, a task is
 * queued in the static TASKS list. Each server tick, tasks whose tick has been reached are run,
 * which spawns the end city key above the surface at 0,0. The list is cleared when the server
 * stops.
 */
package net.mcreator.wellspring.vault;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.wellspring.init.WellspringModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

/**
 * Dropy kluczy:
 *  - klucz bastion - z piglin-brute zabitego przez gracza, szansa 1/3.
 *  - klucz ancient - gwarantowany z wardena zabitego przez gracza.
 *  - endcityvaultkey - po smierci smoka w Endzie, z opoznieniem, jako ItemEntity
 *    w pozycji (0, Y-surface, 0).
 */
@EventBusSubscriber
public class VaultKeyDrops {

	private static final Logger LOGGER = LogUtils.getLogger();

	/** 1/3 z brute. */
	private static final float BRUTE_CHANCE = 1f / 3f;

	/** gwarantowany z warden. */
	private static final float WARDEN_CHANCE = 1.0f;

	/** opoznienie dropu klucza po smierci smoka (13 sekund). */
	private static final int DRAGON_KEY_DELAY_TICKS = 20 * 13;

	/**
	 * tick is the server tick count at or after which run executes.
	 */
	private record Task(long tick, Runnable run) {}

	/**
	 * Tasks capture a ServerLevel, so the list is cleared on stop to keep them from running on a
	 * later server.
	 */
	private static final List<Task> TASKS = new ArrayList<>();

	@SubscribeEvent
	public static void onServerStopping(ServerStoppingEvent event) {
		TASKS.clear();
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		if (TASKS.isEmpty())
			return;
		long now = event.getServer().getTickCount();
		// najpierw zbieramy i usuwamy zadania do wykonania, potem je odpalamy.
		List<Task> due = new ArrayList<>();
		// Due tasks are gathered into a separate list and removed first, so a task run can change
		// TASKS without breaking this iteration.
		for (Task t : TASKS)
			if (t.tick() <= now)
				due.add(t);
		TASKS.removeAll(due);
		for (Task t : due)
			t.run().run();
	}

	@SubscribeEvent
	public static void onLivingDrops(LivingDropsEvent event) {
		LivingEntity victim = event.getEntity();
		if (!(victim.level() instanceof ServerLevel level))
			return;
		// getEntity is the responsible entity, so a kill by an arrow a player shot still counts.
		if (!(event.getSource().getEntity() instanceof Player))
			return;

		Item key = null;
		float chance = 0f;
		if (victim.getType() == EntityType.PIGLIN_BRUTE) {
			key = VaultIds.key("bastion");
			chance = BRUTE_CHANCE;
		} else if (victim.getType() == EntityType.WARDEN) {
			key = VaultIds.key("ancient");
			chance = WARDEN_CHANCE;
		}
		// nextFloat is in [0,1), so with the brute chance of 1/3 a roll of 0.2 drops the key and
		// 0.5 does not, while the warden chance of 1.0 always passes. Other entity types leave key
		// null and return here.
		if (key == null || level.getRandom().nextFloat() >= chance)
			return;

		event.getDrops().add(new ItemEntity(level, victim.getX(), victim.getY() + 0.5, victim.getZ(),
				new ItemStack(key)));
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof EnderDragon dragon))
			return;
		if (!(dragon.level() instanceof ServerLevel level))
			return;
		if (level.dimension() != Level.END)
			return;

		// 20*13 is 260 ticks, so a death at tick 1000 runs at the first post-tick where the count
		// is 1260 or more.
		long runAt = level.getServer().getTickCount() + DRAGON_KEY_DELAY_TICKS;
		TASKS.add(new Task(runAt, () -> {
			BlockPos origin = BlockPos.ZERO;
			// If the chunk at the origin is not loaded then, the key is not spawned and the task
			// is not queued again.
			if (!level.hasChunkAt(origin))
				return;
			// Gives the first free y above the motion-blocking surface at column 0,0, and the item
			// is centred on that block.
			int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING, 0, 0);
			level.addFreshEntity(new ItemEntity(level, 0.5, y + 0.5, 0.5,
					new ItemStack(WellspringModItems.ENDCITYVAULTKEY.get())));
			LOGGER.info("[VaultKeys] klucz endcityvaultkey po pokonaniu smoka na (0, {}, 0)", y);
		}));
	}
}
