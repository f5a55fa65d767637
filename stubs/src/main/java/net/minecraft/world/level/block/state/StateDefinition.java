// Stand-in for Minecraft's StateDefinition: plain replacement so the mod's code can run here.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/** Every combination of an owner's property values, each made once. */
public class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final List<S> states;

    private StateDefinition(List<Property<?>> properties, List<S> states) {
        this.properties = properties;
        this.states = states;
    }

    /** The state with the first value of every property. */
    public S any() { return states.get(0); }
    public List<S> getPossibleStates() { return states; }
    /**
     * Kept in the order they were added, whereas Minecraft returns the properties sorted by name.
     */
    public List<Property<?>> getProperties() { return properties; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> table);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Minecraft rejects a property with a bad or duplicate name or with fewer than two values;
         * this stub adds any property unchecked.
         */
        public Builder<O, S> add(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
            combos.add(new LinkedHashMap<>());
            for (Property<?> p : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combo : combos)
                    for (Comparable<?> v : p.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
                        m.put(p, v);
                        next.add(m);
                    }
                combos = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                S state = factory.create(owner, combo, table);
                table.put(combo, state);
                states.add(state);
            }
            return new StateDefinition<>(List.copyOf(properties), List.copyOf(states));
        }
    }
}
