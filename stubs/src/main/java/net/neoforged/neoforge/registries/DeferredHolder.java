// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.DeferredHolder: bound when its register's RegisterEvent runs.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    void bind(T value) { this.value = value; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return value;
    }

    @Override public R value() { return get(); }

    @Override public ResourceKey<R> getKey() { return key; }

    public ResourceLocation getId() { return key.location(); }

    /**
     * Compares bound values by identity, so an unbound holder equals nothing; NeoForge's compares
     * registry keys, which works before binding.
     */
    @Override public boolean equals(Object o) { return o instanceof Holder<?> h && value != null && h.value() == value; }

    @Override public int hashCode() { return System.identityHashCode(value); }
}
