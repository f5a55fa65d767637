package net.mcreator.wellspring;

import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Plays the host in tests: the loader starts the mod once per JVM (as a client, so the client
 * handlers are there too), and each test gets a fresh server.
 */
public final class TestHost {
	private static MinecraftServer server;

	private TestHost() {
	}

	/** Stops the previous test's server (as the host does) and starts a new one. */
	public static MinecraftServer newServer() {
		ModLoader.load(Dist.CLIENT);
		if (server != null)
			server.stopServer();
		server = new MinecraftServer();
		return server;
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
