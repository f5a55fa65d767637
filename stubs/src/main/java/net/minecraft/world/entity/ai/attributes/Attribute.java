// Stand-in for Minecraft's Attribute: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
