// Stand-in for Minecraft's Attributes: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health");
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed");

    private Attributes() {
    }
}
