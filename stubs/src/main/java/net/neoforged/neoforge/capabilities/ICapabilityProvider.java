// Stand-in for NeoForge's ICapabilityProvider: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
