package org.bb.echoes_of_calamity_weapons.texture;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

import org.bb.echoes_of_calamity_weapons.config.ClientConfig;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;
import org.lwjgl.glfw.GLFW;

/**
 * Flips the client-side high-texture setting on each press of the texture-change key while a world
 * is loaded, listening on the client input event bus.
 */
@EventBusSubscriber(modid = "echoes_of_calamity_weapons", value = Dist.CLIENT)
public class ChangeTexture {
    @SubscribeEvent
    public static void changeTexture(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        // Without a player and level no world is open, as on the title screen, so key presses
        // there leave the setting alone.
        if (mc.player == null || mc.level == null) {
            return;
        }
        // Only the press action counts; repeat and release events are ignored, so one keystroke
        // toggles exactly once.
        if (event.getAction() == GLFW.GLFW_PRESS && ModKeyMappings.KEY_CHANGE_TEXTURE.matches(event.getKey(), event.getScanCode())) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                ClientConfig.INSTANCE.isHighTexture.set(false);
            } else {
                ClientConfig.INSTANCE.isHighTexture.set(true);
            }
        }
    }
}
