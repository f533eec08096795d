// Stand-in for Mojang's com.mojang.blaze3d.platform.InputConstants: key types, named keys and the keys held down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

import org.lwjgl.glfw.GLFW;

public class InputConstants {
    public static final int RELEASE = 0;
    public static final int PRESS = 1;
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_UNKNOWN);
    public static final Set<Integer> HELD = new HashSet<>();

    /**
     * Ignores the window and reads HELD, whereas Minecraft's version asks GLFW whether the key is
     * down.
     */
    public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }

    // Keys by their "key.keyboard.<name>" names: letters, digits, escape, space, shifts and alts.
    public static Key getKey(String name) {
        String n = name.substring(name.lastIndexOf('.') + 1).toUpperCase();
        int code = switch (n) {
            case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
            case "SPACE" -> GLFW.GLFW_KEY_SPACE;
            case "LEFT_SHIFT", "SHIFT" -> GLFW.GLFW_KEY_LEFT_SHIFT;
            case "LEFT_ALT", "ALT" -> GLFW.GLFW_KEY_LEFT_ALT;
            default -> n.length() == 1 && Character.isLetterOrDigit(n.charAt(0)) ? n.charAt(0) : GLFW.GLFW_KEY_UNKNOWN;
        };
        return Type.KEYSYM.getOrCreate(code);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
    }

    public record Key(Type getType, int getValue) {
    }
}
