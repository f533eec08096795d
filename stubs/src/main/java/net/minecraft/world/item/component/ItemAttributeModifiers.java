// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.component.ItemAttributeModifiers: an amount per attribute for the main hand.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public record ItemAttributeModifiers(Map<Holder<Attribute>, Double> modifiers) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(Map.of());

    public double amount(Holder<Attribute> attribute) { return modifiers.getOrDefault(attribute, 0.0); }
}
