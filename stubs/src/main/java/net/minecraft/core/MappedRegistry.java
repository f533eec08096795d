// Stand-in for Minecraft 1.21.1's net.minecraft.core.MappedRegistry: an ordered map of holders.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T>, HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        // Duplicates overwrite here; Minecraft throws on a duplicate key or value and on a frozen
        // registry.
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        byId.put(key.location(), holder);
        byValue.put(value, holder);
        return holder;
    }

    @Override public ResourceLocation getKey(T value) {
        Holder.Reference<T> h = byValue.get(value);
        return h == null ? null : h.key().location();
    }

    @Override public T get(ResourceLocation id) {
        Holder.Reference<T> h = byId.get(id);
        return h == null ? null : h.value();
    }

    /**
     * Unregistered values give null here; Minecraft wraps them as direct holders.
     */
    public Holder.Reference<T> wrapAsHolder(T value) { return byValue.get(value); }

    @Override public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        Holder.Reference<T> h = byId.get(key.location());
        if (h == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return h;
    }

    @Override public Set<ResourceLocation> keySet() { return byId.keySet(); }

    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder::value).iterator(); }
}
