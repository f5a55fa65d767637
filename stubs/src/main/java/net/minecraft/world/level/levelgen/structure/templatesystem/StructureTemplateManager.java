// Stand-in for Minecraft's StructureTemplateManager: plain replacement so the mod's code can run here.
// It answers a template when data/<ns>/structure/<path>.nbt is on the classpath; it reads no blocks from it,
// since the one the mod ships is a blank placeholder.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;

public class StructureTemplateManager {
    private final Map<Identifier, Optional<StructureTemplate>> templates = new HashMap<>();

    public Optional<StructureTemplate> get(Identifier id) {
        return templates.computeIfAbsent(id, i -> StructureTemplateManager.class.getClassLoader()
                .getResource("data/" + i.getNamespace() + "/structure/" + i.getPath() + ".nbt") == null ? Optional.empty() : Optional.of(new StructureTemplate()));
    }
}
