// Stand-in for Minecraft's Structure: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.structure;

/** A kind of structure generated in the world, by its type. */
public class Structure {
    private final StructureType<?> type;

    public Structure(StructureType<?> type) {
        this.type = type;
    }

    public StructureType<?> type() { return type; }
}
