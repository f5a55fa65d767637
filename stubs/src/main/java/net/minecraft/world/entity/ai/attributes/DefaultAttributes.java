// Stand-in for Minecraft's DefaultAttributes: plain replacement so the mod's code can run here.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/** The attributes given to each entity type (by EntityAttributeCreationEvent). */
public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }

    public static double getValue(EntityType<?> type, Attribute attribute, double fallback) {
        AttributeSupplier s = SUPPLIERS.get(type);
        return s == null ? fallback : s.getValue(attribute, fallback);
    }

    private DefaultAttributes() {
    }
}
