// Stand-in for Minecraft's RandomSource: plain replacement so the mod's code can run here.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public void setSeed(long s) { random.setSeed(s); }
            @Override public int nextInt() { return random.nextInt(); }
            @Override public int nextInt(int bound) { return random.nextInt(bound); }
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public double nextDouble() { return random.nextDouble(); }
            @Override public boolean nextBoolean() { return random.nextBoolean(); }
        };
    }

    /**
     * This interface lacks members that Minecraft's has, such as nextLong, nextGaussian and fork.
     */
    void setSeed(long seed);
    int nextInt();
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    boolean nextBoolean();
}
