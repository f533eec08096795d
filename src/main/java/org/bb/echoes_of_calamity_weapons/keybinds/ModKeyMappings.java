/*
 * Defines the mod's key mappings and registers them with the game when RegisterKeyMappingsEvent
 * fires, on the client only. Each mapping pairs a translation key with a keyboard key and the
 * shared category, which groups them together on the controls screen. Only the ability menu and
 * cast keys have default bindings; the rest start unbound and must be assigned by the player.
 */
package org.bb.echoes_of_calamity_weapons.keybinds;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "echoes_of_calamity_weapons", value = Dist.CLIENT)
public class ModKeyMappings {

    /**
     * Translation key used as the heading for every mapping below.
     */
    public static final String CATEGORY = "key.category.echoes_of_calamity_weapons";

    public static final KeyMapping KEY_ABILITY_MENU = new KeyMapping(
            "key.eocw.ability_menu",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_C,
            CATEGORY
    );

    public static final KeyMapping KEY_CAST_ABILITY = new KeyMapping(
            "key.eocw.cast_ability",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_R,
            CATEGORY
    );

    /**
     * GLFW_KEY_UNKNOWN leaves this and each following ability key without a default key until the
     * player binds one.
     */
    public static final KeyMapping KEY_CHANGE_TEXTURE = new KeyMapping(
            "key.eocw.change_texture",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    /**
     * The _2 entries are separate mappings with their own translation keys, so each can be bound
     * independently.
     */
    public static final KeyMapping KEY_ABILITY_PROJECTILE = new KeyMapping(
            "key.eocw.ability_projectile",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_PROJECTILE_2 = new KeyMapping(
            "key.eocw.ability_projectile_2",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_DEFAULT = new KeyMapping(
            "key.eocw.ability_default",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_DEFAULT_2 = new KeyMapping(
            "key.eocw.ability_default_2",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_REINFORCED = new KeyMapping(
            "key.eocw.ability_reinforced",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_REINFORCED_2 = new KeyMapping(
            "key.eocw.ability_reinforced_2",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    public static final KeyMapping KEY_ABILITY_ULTIMATE = new KeyMapping(
            "key.eocw.ability_ultimate",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_UNKNOWN,
            CATEGORY
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Menu and cast keys, the only ones bound by default to C and R.
        event.register(KEY_ABILITY_MENU);
        event.register(KEY_CAST_ABILITY);
        event.register(KEY_CHANGE_TEXTURE);

        // Per-ability slots, all unbound by default.
        event.register(KEY_ABILITY_PROJECTILE);
        event.register(KEY_ABILITY_PROJECTILE_2);
        event.register(KEY_ABILITY_DEFAULT);
        event.register(KEY_ABILITY_DEFAULT_2);
        event.register(KEY_ABILITY_REINFORCED);
        event.register(KEY_ABILITY_REINFORCED_2);
        event.register(KEY_ABILITY_ULTIMATE);
    }
}
