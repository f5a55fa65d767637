// Stand-in for Minecraft's IntProviders: plain replacement so the mod's code can run here.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;

public final class IntProviders {
    public static Codec<IntProvider> codec(int min, int max) {
        return new Codec<>("int provider " + min + ".." + max);
    }

    private IntProviders() {
    }
}
