// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.ai.attributes.Attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
