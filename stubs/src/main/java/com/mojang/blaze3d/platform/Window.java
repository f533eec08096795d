// Stand-in for Mojang's com.mojang.blaze3d.platform.Window: a 427 x 240 GUI.
package com.mojang.blaze3d.platform;

public class Window {
    public long getWindow() { return 1L; }

    public int getGuiScaledWidth() { return 427; }

    public int getGuiScaledHeight() { return 240; }
}
