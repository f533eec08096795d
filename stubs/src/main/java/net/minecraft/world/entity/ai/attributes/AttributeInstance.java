// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.AttributeInstance: base value plus the held item's modifier.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public record AttributeInstance(Holder<Attribute> attribute, double getValue) {
}
