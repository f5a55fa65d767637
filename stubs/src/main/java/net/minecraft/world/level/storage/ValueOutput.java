// Stand-in for Minecraft's ValueOutput: plain replacement so the mod's code can run here.
package net.minecraft.world.level.storage;

/** Where an entity writes its saved data. */
public interface ValueOutput {
    void putString(String key, String value);
}
