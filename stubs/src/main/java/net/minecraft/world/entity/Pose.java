// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Pose.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
