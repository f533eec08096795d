// Stand-in for Minecraft 1.21.1's net.minecraft.nbt.Tag.
package net.minecraft.nbt;

public interface Tag extends java.io.Serializable {
    byte TAG_COMPOUND = 10;

    byte getId();

    Tag copy();
}
