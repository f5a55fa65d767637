// Stand-in for Minecraft's BlockSetType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
