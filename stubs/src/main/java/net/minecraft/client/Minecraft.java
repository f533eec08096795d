// Stand-in for Minecraft 1.21.1's net.minecraft.client.Minecraft: the client, its player, level and screen, and the integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final Options options = new Options();
    private final Window window = new Window();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    private MinecraftServer server;

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    public MinecraftServer getSingleplayerServer() { return server; }

    public void setSingleplayerServer(MinecraftServer server) { this.server = server; }

    /**
     * Only stores and sizes the screen; Minecraft's version also calls removed() on the old screen
     * and does more.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }
}
