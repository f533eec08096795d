// Stand-in for Minecraft 1.21.1's net.minecraft.server.MinecraftServer: the integrated server's one level.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel overworld() { return overworld; }
}
