// Stand-in for Minecraft's CompoundTag: plain replacement so the mod's code can run here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Saved data by key. */
public class CompoundTag implements ValueOutput, ValueInput {
    private final Map<String, String> strings = new HashMap<>();

    @Override public void putString(String key, String value) { strings.put(key, value); }
    @Override public String getStringOr(String key, String fallback) { return strings.getOrDefault(key, fallback); }
}
