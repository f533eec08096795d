// Stand-in for Minecraft 1.21.1's net.minecraft.network.syncher.EntityDataSerializer: copies a value for the other side.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    T copy(T value);
}
