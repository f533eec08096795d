// Stand-in for Minecraft 1.21.1's net.minecraft.core.particles.ParticleOptions.
package net.minecraft.core.particles;

public interface ParticleOptions {
    String name();
}
