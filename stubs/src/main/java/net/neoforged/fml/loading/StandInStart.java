// The start command of the stand-in: plays the host's part (loads the mods as a client with a server,
// prints each registry's wellspring entries, runs 20 server ticks) and exits.
package net.neoforged.fml.loading;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public final class StandInStart {
    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals("wellspring")).count();
            System.out.println(registry.key().identifier() + ": " + count + " wellspring entries");
        }
        for (int i = 0; i < 20; i++) server.tickServer();
        System.out.println("Ran " + server.getTickCount() + " server ticks in " + server.getAllLevels().size() + " levels.");
        server.stopServer();
    }

    private StandInStart() {
    }
}
