// Stand-in for Minecraft's ValueInput: plain replacement so the mod's code can run here.
package net.minecraft.world.level.storage;

/** Where an entity reads its saved data back. */
public interface ValueInput {
    String getStringOr(String key, String fallback);
}
