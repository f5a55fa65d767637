// Stand-in for Minecraft's SoundType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block;

/**
 * Only a name here, where Minecraft's SoundType holds volume, pitch and five sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType WET_GRASS = new SoundType("wet_grass");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType SOUL_SAND = new SoundType("soul_sand");
    public static final SoundType SHROOMLIGHT = new SoundType("shroomlight");
    public static final SoundType SCULK = new SoundType("sculk");
    public static final SoundType VINE = new SoundType("vine");
    public static final SoundType GLASS = new SoundType("glass");
}
