// Stand-in for Mojang's Codec: builds codec objects only; no data-pack decoding runs here.
package com.mojang.serialization;

import java.util.Optional;

public class Codec<A> {
    public static final Codec<Float> FLOAT = new Codec<>("float");
    public static final Codec<Integer> INT = new Codec<>("int");
    public static final Codec<Boolean> BOOL = new Codec<>("bool");

    private final String name;

    public Codec(String name) {
        this.name = name;
    }

    public MapCodec<A> fieldOf(String field) {
        return new MapCodec<>(field + ": " + name);
    }

    public MapCodec<Optional<A>> optionalFieldOf(String field) {
        return new MapCodec<>(field + "?: " + name);
    }

    /**
     * The default only goes into the name text here; in DataFixerUpper it is the value used when
     * the field is absent.
     */
    public MapCodec<A> optionalFieldOf(String field, A defaultValue) {
        return new MapCodec<>(field + "?: " + name + " = " + defaultValue);
    }

    @Override public String toString() { return name; }
}
