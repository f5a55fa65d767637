// Stand-in for Minecraft's StructurePlaceSettings: plain replacement so the mod's code can run here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;
    private Mirror mirror = Mirror.NONE;
    private boolean ignoreEntities;

    public StructurePlaceSettings setRotation(Rotation rotation) { this.rotation = rotation; return this; }
    /**
     * Stored only: no getters here, unlike Minecraft's getMirror and isIgnoreEntities.
     */
    public StructurePlaceSettings setMirror(Mirror mirror) { this.mirror = mirror; return this; }
    public StructurePlaceSettings setIgnoreEntities(boolean ignore) { this.ignoreEntities = ignore; return this; }
    public Rotation getRotation() { return rotation; }
}
