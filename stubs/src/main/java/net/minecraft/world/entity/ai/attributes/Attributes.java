// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    /**
     * Defaults to 1.0 here, not Minecraft's 2.0.
     */
    public static final Holder<Attribute> ATTACK_DAMAGE = attribute("generic.attack_damage", 1.0);
    public static final Holder<Attribute> ATTACK_SPEED = attribute("generic.attack_speed", 4.0);

    private static Holder<Attribute> attribute(String name, double defaultValue) {
        return new Holder.Reference<>(ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("attribute")),
                ResourceLocation.withDefaultNamespace(name)), new Attribute(defaultValue));
    }
}
