// Stand-in for Minecraft 1.21.1's net.minecraft.client.KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    private InputConstants.Key key;

    /**
     * Drops category and records nothing, whereas Minecraft's constructor adds each mapping to
     * static tables.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = type.getOrCreate(keyCode);
    }

    public boolean matches(int keysym, int scancode) {
        if (keysym == InputConstants.UNKNOWN.getValue()) return key.getType() == InputConstants.Type.SCANCODE && key.getValue() == scancode;
        return key.getType() == InputConstants.Type.KEYSYM && key.getValue() == keysym;
    }

    public void setKey(InputConstants.Key key) { this.key = key; }

    public InputConstants.Key getKey() { return key; }

    public String getName() { return name; }
}
