// Stand-in for NeoForge's Dist: plain replacement so the mod's code can run here.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
