// Stand-in for Minecraft's Timeline: plain replacement so the mod's code can run here.
package net.minecraft.world.timeline;

import java.util.Optional;

import net.minecraft.world.clock.ClockManager;

/** A cycle over the level's clock; with a period it repeats. */
public record Timeline(Optional<Integer> periodTicks) {
    public long getTotalTicks(ClockManager clocks) { return clocks.getTotalTicks(); }
    public long getCurrentTicks(ClockManager clocks) { return periodTicks.map(p -> clocks.getTotalTicks() % p).orElse(clocks.getTotalTicks()); }
}
