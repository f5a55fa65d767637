/*
 * Finds vault blocks and vault key items by scanning wellspring ids in the registries, not by
 * fixed ids. An id matches a kind when its normalized path contains the kind and "vault", and the
 * presence of "key" decides whether it counts as a block or a key. For example, ancient_vault_key
 * becomes "ancientvaultkey", which matches the ancient key. Nothing is cached, so every block or
 * key call scans the whole registry.
 */
package net.mcreator.wellspring.vault;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.slf4j.Logger;

/**
 * Wyszukuje bloki skarbcow i ich klucze po nazwach w rejestrach (5 rodzajow):
 *  - blok: wellspring:*rodzaj*vault* bez "key",
 *  - klucz: wellspring:*rodzaj*vault* z "key".
 *
 * Podkreslenia sa pomijane przy porownaniu; przy kilku trafieniach wygrywa
 * najkrotsza sciezka.
 */
public final class VaultIds {

	private static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Only logOnce in this class iterates over these kinds.
	 */
	public static final String[] KINDS = {"endcity", "bastion", "ancient", "jungle", "fortress"};

	private static boolean logged = false;

	private VaultIds() {
	}

	/**
	 * Drops underscores and lowercases, so End_City_Vault becomes "endcityvault".
	 */
	private static String norm(Identifier id) {
		return id.getPath().replace("_", "").toLowerCase(Locale.ROOT);
	}

	private static Identifier find(Registry<?> registry, String kind, boolean key) {
		Identifier best = null;
		for (Identifier id : registry.keySet()) {
			if (!"wellspring".equals(id.getNamespace()))
				continue;
			String n = norm(id);
			// For a block lookup, key is false, so "bastionvaultkey" is skipped and only ids
			// without "key" remain.
			if (!n.contains(kind) || !n.contains("vault") || n.contains("key") != key)
				continue;
			// The comparison is strict, so when two paths have the same length the first one found
			// is kept.
			if (best == null || id.getPath().length() < best.getPath().length())
				best = id;
		}
		return best;
	}

	/**
	 * Returns null when no registered block matches the kind.
	 */
	public static Block block(String kind) {
		Identifier id = find(BuiltInRegistries.BLOCK, kind, false);
		return id == null ? null : BuiltInRegistries.BLOCK.getValue(id);
	}

	public static Item key(String kind) {
		Identifier id = find(BuiltInRegistries.ITEM, kind, true);
		return id == null ? null : BuiltInRegistries.ITEM.getValue(id);
	}

	/** Jednorazowy dump do logu - do diagnostyki gdyby klucze nie lookupowaly sie. */
	public static void logOnce() {
		// The flag stops the dump from repeating after the first call.
		if (logged)
			return;
		logged = true;
		for (String k : KINDS) {
			Identifier b = find(BuiltInRegistries.BLOCK, k, false);
			Identifier i = find(BuiltInRegistries.ITEM, k, true);
			LOGGER.info("[Vault] rodzaj {}: blok={} klucz={}", k, b == null ? "BRAK" : b, i == null ? "BRAK" : i);
		}
		// This list is broader than the kind search: it takes blocks containing "vault" or "key"
		// and items containing "key", whatever their kind.
		List<String> all = new ArrayList<>();
		for (Identifier id : BuiltInRegistries.BLOCK.keySet())
			if ("wellspring".equals(id.getNamespace()) && (norm(id).contains("vault") || norm(id).contains("key")))
				all.add("blok:" + id.getPath());
		for (Identifier id : BuiltInRegistries.ITEM.keySet())
			if ("wellspring".equals(id.getNamespace()) && norm(id).contains("key"))
				all.add("item:" + id.getPath());
		LOGGER.info("[Vault] wszystkie wellspring:*vault*/*key* w rejestrach: {}", all);
	}
}
