// Stand-in for Minecraft's EnumProperty: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;

public class EnumProperty<E extends Enum<E>> extends Property<E> {
    private final List<E> values;

    private EnumProperty(String name, Class<E> type, List<E> values) {
        super(name, type);
        this.values = values;
    }

    @SafeVarargs
    public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type, E... values) {
        return new EnumProperty<>(name, type, List.of(values.length == 0 ? type.getEnumConstants() : values));
    }

    public static <E extends Enum<E>> EnumProperty<E> create(String name, Class<E> type, List<E> values) {
        return new EnumProperty<>(name, type, values);
    }

    @Override public List<E> getPossibleValues() { return values; }
    /**
     * The lowercased enum constant name, where Minecraft uses the value's getSerializedName.
     */
    @Override public String getName(E value) { return value.name().toLowerCase(Locale.ROOT); }

}
