// Stand-in for Minecraft's UniformInt: plain replacement so the mod's code can run here.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** Samples evenly from min to max, both included. */
public class UniformInt extends IntProvider {
    private final int min, max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static UniformInt of(int min, int max) { return new UniformInt(min, max); }

    @Override public int sample(RandomSource random) { return min + random.nextInt(max - min + 1); }
}
