// Stand-in for Minecraft's TriState: plain replacement so the mod's code can run here.
package net.minecraft.util;

public enum TriState {
    TRUE, DEFAULT, FALSE
}
