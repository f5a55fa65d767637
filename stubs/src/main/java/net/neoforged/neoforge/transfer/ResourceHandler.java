// Stand-in for NeoForge's ResourceHandler: plain replacement so the mod's code can run here.
package net.neoforged.neoforge.transfer;

/** Moves amounts of a resource in and out; each call answers how much moved. */
public interface ResourceHandler<T> {
    int insert(T resource, int amount);

    int extract(T resource, int amount);
}
