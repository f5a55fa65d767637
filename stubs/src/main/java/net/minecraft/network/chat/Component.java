// Stand-in for Minecraft's Component: plain replacement so the mod's code can run here.
package net.minecraft.network.chat;

/** Text: a literal, or a translation key shown as the key itself (no language files here). */
public record Component(String text, boolean translatable) {
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    public String getString() { return text; }
}
