// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.GuiGraphics: records what is drawn, one line each.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }

    public int drawString(Font font, String text, int x, int y, int color) {
        drawn.add(String.format("text \"%s\" %s #%06X", text, at(x, y), color & 0xFFFFFF));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color); }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        drawn.add(String.format("fill %s %s #%08X", at(minX, minY), at(maxX, maxY), color));
    }

    /**
     * This stub draws nothing and ignores u, v, blitOffset and the texture size, unlike Minecraft,
     * which draws that region of the texture.
     */
    public void blit(ResourceLocation atlas, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        float[] c = RenderSystem.getShaderColor();
        boolean present = GuiGraphics.class.getClassLoader().getResource("assets/" + atlas.getNamespace() + "/" + atlas.getPath()) != null;
        drawn.add(String.format("blit %s %s %dx%d color %.2f %.2f %.2f%s", atlas, at(x, y), width, height, c[0], c[1], c[2], present ? "" : " MISSING"));
    }

    private String at(int x, int y) {
        Vector3f p = pose.last().pose().transformPosition(x, y, 0, new Vector3f());
        return Math.round(p.x) + " " + Math.round(p.y);
    }
}
