// Stand-in for Mojang's MapCodec: builds codec objects only; no data-pack decoding runs here.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;

    public MapCodec(String name) {
        this.name = name;
    }

    /** A codec with no fields whose value is made by the supplier. */
    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>("unit");
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    @Override public String toString() { return name; }
}
