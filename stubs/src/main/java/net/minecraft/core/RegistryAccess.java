// Stand-in for Minecraft 1.21.1's net.minecraft.core.RegistryAccess: every registry, found by its key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess BUILTIN = new RegistryAccess() {};

    @Override
    @SuppressWarnings("unchecked")
    default <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
        for (MappedRegistry<?> registry : BuiltInRegistries.ALL)
            if (registry.key().equals(registryKey)) return (HolderLookup.RegistryLookup<T>) registry;
        throw new IllegalStateException("Missing registry: " + registryKey);
    }
}
