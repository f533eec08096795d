// Stand-in for DataFixerUpper's com.mojang.serialization.Codec, reduced to encoding a value to an NBT tag and back.
package com.mojang.serialization;

import java.util.function.Function;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;

public interface Codec<A> {
    /**
     * A non-int tag throws here; the real codec returns an error.
     */
    Codec<Integer> INT = of(IntTag::valueOf, tag -> ((IntTag) tag).getAsInt());

    Tag encode(A value);

    A decode(Tag tag);

    static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
        return new Codec<>() {
            @Override public Tag encode(A value) { return encoder.apply(value); }
            @Override public A decode(Tag tag) { return decoder.apply(tag); }
        };
    }
}
