// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem: the shader colour that blits are drawn with.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};

    /**
     * Does nothing here; the real one enables GL blending.
     */
    public static void enableBlend() { }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static float[] getShaderColor() { return shaderColor.clone(); }
}
