// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.Font: 6 px a character, 9 px a line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    /**
     * Every character counts 6 px here; the game's Font adds up each glyph's own width.
     */
    public int width(String text) { return text.length() * 6; }

    public int width(Component text) { return width(text.getString()); }
}
