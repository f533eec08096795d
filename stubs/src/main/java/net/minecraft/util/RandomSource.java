// Stand-in for Minecraft 1.21.1's net.minecraft.util.RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            @Override public double nextDouble() { return random.nextDouble(); }
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public double nextGaussian() { return random.nextGaussian(); }
        };
    }

    double nextDouble();

    float nextFloat();

    double nextGaussian();
}
