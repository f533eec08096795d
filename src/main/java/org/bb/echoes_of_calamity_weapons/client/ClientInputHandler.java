/*
 * Listens to client key events and turns them into ability packets for the server, but only while
 * the main-hand stack passes stack.is(AbilityManager.EOCW_BH). The cast key sends a cast request;
 * an ability's own hotkey sends a select packet with that ability's index followed by a cast
 * packet; the menu key either steps the selection or toggles AbilityWheelScreen. The client only
 * sends requests, and selection and casting happen where the packets are handled.
 */
package org.bb.echoes_of_calamity_weapons.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;
import org.bb.echoes_of_calamity_weapons.network.CastAbilityPacket;
import org.bb.echoes_of_calamity_weapons.network.SetAbilityPacket;
import org.bb.echoes_of_calamity_weapons.network.SwitchAbilityPacket;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "echoes_of_calamity_weapons", value = Dist.CLIENT)
public class ClientInputHandler {

    /**
     * Runs for every key event, releases and repeats included; each branch below reacts only to
     * PRESS.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        ItemStack stack = mc.player.getMainHandItem();
        if (!stack.is(AbilityManager.EOCW_BH)) return;

        if (event.getAction() == InputConstants.PRESS) {
            // No return follows the cast packet, so the same press still goes through the hotkey
            // loop and the menu check below.
            if (ModKeyMappings.KEY_CAST_ABILITY.matches(event.getKey(), event.getScanCode())) {
                PacketDistributor.sendToServer(new CastAbilityPacket());
            }
        }

        if (event.getAction() == InputConstants.PRESS) {
            List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);
            for (int i = 0; i < abilities.size(); i++) {
                WeaponAbility ability = abilities.get(i);
                if (ability.getKeybindNum() != null && ability.getKeybindNum().matches(event.getKey(), event.getScanCode())) {
                    // Sent before the cast packet so that, with packets handled in order, the cast
                    // applies to index i; returning here keeps a shared key from also reaching the
                    // menu branch.
                    PacketDistributor.sendToServer(new SetAbilityPacket(i));
                    PacketDistributor.sendToServer(new CastAbilityPacket());
                    return;
                }
            }
        }

        if (event.getAction() == InputConstants.PRESS) {
            if (ModKeyMappings.KEY_ABILITY_MENU.matches(event.getKey(), event.getScanCode())) {
                long windowHandle = mc.getWindow().getWindow();

                // Left Shift sends -1 and Left Alt sends 1, and Shift is checked first, so holding
                // both steps back; the false flag sets these apart from the wheel's clicks, which
                // pass true.
                if (InputConstants.isKeyDown(windowHandle, GLFW.GLFW_KEY_LEFT_SHIFT)) {
                     PacketDistributor.sendToServer(new SwitchAbilityPacket(-1, false));
                }
                else if (InputConstants.isKeyDown(windowHandle, GLFW.GLFW_KEY_LEFT_ALT)) {
                     PacketDistributor.sendToServer(new SwitchAbilityPacket(1, false));
                }
                else {
                    // The wheel opens only when no screen is open and closes only when it is the
                    // current screen; any other open screen is left alone.
                    if (mc.screen == null) {
                        mc.setScreen(new AbilityWheelScreen());
                    } else if (mc.screen instanceof AbilityWheelScreen) {
                        mc.screen.onClose();
                    }
                }
            }
        }
    }
}
