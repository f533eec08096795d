// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleTypes: the particle the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType("minecraft:snowflake");
}
