// Stand-in for Minecraft 1.21.1's net.minecraft.sounds.SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, AMBIENT, PLAYERS, NEUTRAL, HOSTILE
}
