// Stand-in for Minecraft's Sheets: plain replacement so the mod's code can run here.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.WoodType;

/** The sign textures of each wood type. */
public final class Sheets {
    public static final Map<WoodType, Material> SIGN_MATERIALS = new HashMap<>();
    public static final Map<WoodType, Material> HANGING_SIGN_MATERIALS = new HashMap<>();

    public static void addWoodType(WoodType type) {
        Identifier id = Identifier.parse(type.name());
        SIGN_MATERIALS.put(type, new Material(Identifier.fromNamespaceAndPath(id.getNamespace(), "entity/signs/" + id.getPath())));
        HANGING_SIGN_MATERIALS.put(type, new Material(Identifier.fromNamespaceAndPath(id.getNamespace(), "entity/signs/hanging/" + id.getPath())));
    }

    private Sheets() {
    }
}
