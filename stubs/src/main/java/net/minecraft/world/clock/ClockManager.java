// Stand-in for Minecraft's ClockManager: plain replacement so the mod's code can run here.
package net.minecraft.world.clock;

/** A level's day clock: the ticks it has run. */
public class ClockManager {
    private long totalTicks;

    public long getTotalTicks() { return totalTicks; }
    public void setTotalTicks(long ticks) { this.totalTicks = ticks; }
    public void tick() { totalTicks++; }
}
