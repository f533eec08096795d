// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.Enchantments; registers the two the mod reads.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
    public static final ResourceKey<Enchantment> SMITE = key("smite");

    /**
     * Also registers a blank entry, unlike Minecraft, where enchantments come from data packs.
     */
    private static ResourceKey<Enchantment> key(String name) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        BuiltInRegistries.ENCHANTMENT.register(key, new Enchantment());
        return key;
    }
}
