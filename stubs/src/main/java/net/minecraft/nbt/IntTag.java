// Stand-in for Minecraft 1.21.1's net.minecraft.nbt.IntTag.
package net.minecraft.nbt;

public record IntTag(int getAsInt) implements Tag {
    public static IntTag valueOf(int value) { return new IntTag(value); }

    @Override public byte getId() { return 3; }

    @Override public Tag copy() { return this; }
}
