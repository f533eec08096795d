/*
 * Draws a radial picker for the variants of the currently selected ability on the main-hand item,
 * and turns a left click on a variant into a SwitchAbilityPacket for the server. render and
 * mouseClicked each rebuild the same layout from the stack's SELECTED_ABILITY_INDEX and
 * SELECTED_VARIANT_INDEX components, so their geometry has to stay identical for clicks to land on
 * the drawn boxes. The screen does not pause the game and closes on the menu key or Escape.
 */
package org.bb.echoes_of_calamity_weapons.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;
import org.bb.echoes_of_calamity_weapons.network.SwitchAbilityPacket;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;
import org.lwjgl.glfw.GLFW;

public class AbilityWheelScreen extends Screen {

    public AbilityWheelScreen() {
        super(Component.translatable("eocw.text.ability_wheel"));
    }

    /**
     * Returning false keeps a single-player game running while the wheel is open.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        ItemStack stack = Minecraft.getInstance().player.getMainHandItem();
        List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);

        if (abilities.isEmpty()) return;

        int centerX = this.width / 2;
        int centerY = this.height / 2;
        int radius = 50;

        // A stored index that is out of range, for example 3 when the item has only 2 abilities,
        // falls back to the first ability for drawing.
        int selectedAbilityIdx = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
        if (selectedAbilityIdx >= abilities.size()) selectedAbilityIdx = 0;

        WeaponAbility currentAbility = abilities.get(selectedAbilityIdx);
        List<Component> variants = currentAbility.getVariants();
        int segments = variants.size();

        // Render Ability Name
        guiGraphics.drawCenteredString(this.font,
            currentAbility.getName(),
            centerX, centerY - 80, 0xFFFFFF);

        // With one variant or fewer, no wheel is drawn, only that variant's label in green at the
        // center; mouseClicked ignores clicks in this case as well.
        if (segments <= 1) {
            guiGraphics.drawCenteredString(this.font,
                variants.get(0),
                centerX, centerY, 0x00FF00);
            return;
        }

        double angleStep = 360.0 / segments;
        int currentVariantIdx = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);

        for (int i = 0; i < segments; i++) {
            // Subtracting 90 degrees starts the ring at the top and runs it clockwise, because
            // screen y grows downward; with 4 segments the step is 90, so slot 0 sits at (centerX,
            // centerY - 50), slot 1 at (centerX + 50, centerY), slot 2 below the center and slot 3
            // to its left.
            double angle = Math.toRadians(i * angleStep - 90);
            int x = (int) (centerX + Math.cos(angle) * radius);
            int y = (int) (centerY + Math.sin(angle) * radius);

            boolean isHovered = Math.abs(mouseX - x) < 15 && Math.abs(mouseY - y) < 15;
            boolean isSelected = i == currentVariantIdx;
            int color = 0xFFFFFFFF;
            if (isSelected) color = 0xFF00FF00;
            // Hover is checked last, so a hovered slot shows yellow even when it is also the
            // selected one.
            if (isHovered) color = 0xFFFFFF00;

            // Each slot is a 30 by 30 box of half-transparent black (alpha 0x80) centered on its
            // point, matching the ±15 hover test; labels are shown 1-based while indices stay
            // 0-based.
            guiGraphics.fill(x - 15, y - 15, x + 15, y + 15, 0x80000000);
            guiGraphics.drawCenteredString(this.font, String.valueOf(i+1), x, y - 4, color);
            guiGraphics.drawCenteredString(this.font, variants.get(i), x, y + 8, 0xAAAAAA);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            ItemStack stack = Minecraft.getInstance().player.getMainHandItem();
            List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);
            if (abilities.isEmpty()) return super.mouseClicked(mouseX, mouseY, button);

            int centerX = this.width / 2;
            int centerY = this.height / 2;
            int radius = 50;

            int selectedAbilityIdx = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
            // Unlike render, an out-of-range ability index is not reset to 0 here; the click just
            // falls through to the default handling.
            if (selectedAbilityIdx >= abilities.size()) return super.mouseClicked(mouseX, mouseY, button);

            WeaponAbility currentAbility = abilities.get(selectedAbilityIdx);
            int segments = currentAbility.getVariants().size();
            if (segments <= 1) return super.mouseClicked(mouseX, mouseY, button);

            double angleStep = 360.0 / segments;
            for (int i = 0; i < segments; i++) {
                double angle = Math.toRadians(i * angleStep - 90);
                int x = (int) (centerX + Math.cos(angle) * radius);
                int y = (int) (centerY + Math.sin(angle) * radius);
                if (Math.abs(mouseX - x) < 15 && Math.abs(mouseY - y) < 15) {
                    // The packet carries the offset from the stored variant index to the clicked
                    // slot, not the slot itself: with slot 1 selected, clicking slot 3 sends 2 and
                    // clicking slot 0 sends -1. Only the first matching slot is used.
                    PacketDistributor.sendToServer(new SwitchAbilityPacket(i - stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0), true));
                    return true;
                }
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Checking the menu key here lets the key that opened the wheel also close it while the
        // screen has focus.
        if (ModKeyMappings.KEY_ABILITY_MENU.matches(keyCode, scanCode) || keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.onClose();
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }
}
