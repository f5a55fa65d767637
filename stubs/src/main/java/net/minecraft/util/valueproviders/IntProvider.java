// Stand-in for Minecraft's IntProvider: plain replacement so the mod's code can run here.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);
}
