// Stand-in for Minecraft 1.21.1's com.mojang.math.Axis: rotations about the positive axes.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * The real Axis also has XN, YN and ZN.
 */
@FunctionalInterface
public interface Axis {
    Axis XP = radians -> new Quaternionf().rotationX(radians);
    Axis YP = radians -> new Quaternionf().rotationY(radians);
    Axis ZP = radians -> new Quaternionf().rotationZ(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation(degrees * (float) (Math.PI / 180.0));
    }
}
