// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

public record DamageType() {
}
