// Stand-in for Minecraft's HolderSet: plain replacement so the mod's code can run here.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    static <T> HolderSet<T> direct(List<Holder<T>> holders) {
        return holders::iterator;
    }
}
