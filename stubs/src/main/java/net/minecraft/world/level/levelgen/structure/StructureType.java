// Stand-in for Minecraft's StructureType: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class StructureType<S extends Structure> {
    public static final StructureType<Structure> FORTRESS = register("fortress");
    public static final StructureType<Structure> JUNGLE_TEMPLE = register("jungle_temple");

    private static StructureType<Structure> register(String name) {
        return BuiltInRegistries.STRUCTURE_TYPE.register(Identifier.withDefaultNamespace(name), new StructureType<>());
    }
}
