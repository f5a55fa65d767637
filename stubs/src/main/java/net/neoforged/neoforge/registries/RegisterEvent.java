// Stand-in for NeoForge's RegisterEvent: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

/** Posted on the mod bus once per registry; registrations for other registries are ignored. */
public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Identifier id, Supplier<T> valueSupplier) {
        if (registryKey.equals(registry.key())) ((Registry<T>) registry).register(id, valueSupplier.get());
    }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Consumer<RegisterHelper<T>> consumer) {
        if (registryKey.equals(registry.key())) consumer.accept((id, value) -> ((Registry<T>) registry).register(id, value));
    }

    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(Identifier id, T value);
    }
}
