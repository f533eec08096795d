// Stand-in for Minecraft 1.21.1's net.minecraft.core.Holder: a registered value and its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    ResourceKey<T> getKey();

    default String getRegisteredName() { return getKey().location().toString(); }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override public T value() { return value; }
        @Override public ResourceKey<T> getKey() { return key; }
        public ResourceKey<T> key() { return key; }
        @Override public boolean equals(Object o) { return o instanceof Holder<?> h && h.value() == value; }
        @Override public int hashCode() { return System.identityHashCode(value); }
    }
}
