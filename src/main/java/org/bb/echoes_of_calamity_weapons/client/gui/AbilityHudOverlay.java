/*
 * Draws a horizontal carousel of the main-hand item's abilities near the bottom of the screen,
 * with the selected ability enlarged and brightest. Each frame, a shared static float eases toward
 * the stack's selected index, so icons slide rather than jump. Up to five slots around the rounded
 * position are drawn, each scaled and dimmed by its distance from the centre. Cooldown end ticks
 * stored on the stack are compared with world game time to darken the centred icon and overlay the
 * time remaining. The selected ability's name, and its variant when it has more than one, are
 * drawn above the centre icon.
 */
package org.bb.echoes_of_calamity_weapons.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;

public class AbilityHudOverlay implements LayeredDraw.Layer {

    /**
     * Static, so every instance shares it; a fractional carousel position that can drift outside
     * 0..n-1 after wrap correction, and is mapped back only through rounding and floorMod below.
     */
    private static float renderIndex = 0.0f;

    @Override
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null) return;

        ItemStack stack = player.getMainHandItem();
        List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);

        if (abilities.isEmpty()) return;

        int selectedIdx = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
        int totalAbilities = abilities.size();

        // Take the short way around the carousel when the selection wraps
        float diff = selectedIdx - renderIndex;
        // Example with 5 abilities: renderIndex 4 and selection 0 give diff -4, and |-4| > 2.5, so
        // renderIndex becomes -1 and the lerp moves one step right instead of four steps left.
        if (Math.abs(diff) > totalAbilities / 2.0f) {
            if (diff > 0) renderIndex += totalAbilities;
            else renderIndex -= totalAbilities;
        }

        // Closes the same fraction of the remaining gap on every frame, so the slide eases out and
        // its duration depends on frame rate.
        renderIndex = Mth.lerp(Data.getAnimationSpeed(), renderIndex, selectedIdx);

        // Snaps once close, so the eased value does not creep toward the target forever.
        if (Math.abs(selectedIdx - renderIndex) < 0.001f) {
            renderIndex = selectedIdx;
        }

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();
        int centerX = screenWidth / 2;
        int centerY = screenHeight - Data.getHudBottomOffset();

        Font font = mc.font;
        CompoundTag cooldowns = stack.getOrDefault(ModDataComponents.ABILITY_COOLDOWNS, new CompoundTag());
        long gameTime = player.level().getGameTime();

        for (int i = -2; i <= 2; i++) {
            int baseIndex = Math.round(renderIndex);
            // floorMod keeps negative sums in range, e.g. base 0 and i = -1 with 5 abilities give
            // 4; with fewer than five abilities one ability can fill several slots.
            int currentIndex = Math.floorMod(baseIndex + i, totalAbilities);
            float distance = (baseIndex + i) - renderIndex;

            if (Math.abs(distance) > 2.0f) continue;

            WeaponAbility ability = abilities.get(currentIndex);
            ResourceLocation icon = ability.getIcon(stack);
            if (icon == null) continue;

            int baseSize = Data.getAbilityIconSize();
            int centerSize = Data.getCenterIconSize();

            // Example: 1 at the centre, 0.75 at distance 0.25, and 0 from one spacing outward, so
            // size runs from the centre size down to the base size.
            float focusFactor = Math.max(0.0f, 1.0f - Math.abs(distance));
            float currentSize = Mth.lerp(focusFactor, baseSize, centerSize);

            float xPos = centerX + (distance * Data.getIconSpacing());
            float yPos = centerY;
            // Shifts to the top-left corner so the icon is centred on xPos, yPos.
            float x = xPos - (currentSize / 2.0f);
            float y = yPos - (currentSize / 2.0f);

            guiGraphics.pose().pushPose();

            // --- Cooldown Check ---
            long endTick = cooldowns.getLong(ability.getId());
            // CompoundTag.getLong returns 0 for a missing key, so an ability with no stored entry
            // counts as ready.
            boolean onCooldown = gameTime < endTick;

            // Ranges from 0.4 for side icons up to 1.0 at the centre.
            float brightness = 0.4f + (0.6f * focusFactor);

            // Only the icon sitting at the centre is darkened for cooldown.
            if (onCooldown && Math.abs(distance) < 0.1f) {
                brightness = 0.3f;
            }

            RenderSystem.enableBlend();
            // The shader colour tints the blit; it is reset right after so later HUD drawing is
            // not tinted.
            RenderSystem.setShaderColor(brightness, brightness, brightness, 1.0F);

            guiGraphics.blit(icon, (int)x, (int)y, 0, 0.0F, 0.0F, (int)currentSize, (int)currentSize, (int)currentSize, (int)currentSize);

            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            // --- Render Cooldown Text ---
            if (onCooldown) {
                // At 20 ticks per second, 50 ticks left show "2" because integer division
                // truncates, while 10 ticks give 0 seconds and fall back to one decimal, "0.5".
                long secondsLeft = (endTick - gameTime) / 20;
                String timeText = secondsLeft <= 0 ? String.format("%.1f", (endTick - gameTime) / 20.0f) : String.valueOf(secondsLeft);

                float scaleText = Math.abs(distance) < 0.5f ? 1.0f : 0.7f;

                guiGraphics.pose().pushPose();
                // A Z of 200 lifts the text in front of the icon.
                guiGraphics.pose().translate(xPos, yPos, 200);
                guiGraphics.pose().scale(scaleText, scaleText, 1);

                int color = 0xFFFF5555;
                guiGraphics.drawCenteredString(font, timeText, 0, -4, color);
                guiGraphics.pose().popPose();
            }

            guiGraphics.pose().popPose();
        }

        WeaponAbility currentAbility = abilities.get(selectedIdx);
        Component nameText = Data.SelectedAbility(currentAbility);

        // Places the name 15 units above the top edge of the centre icon, whatever the current
        // slide offset.
        int textY = centerY - (Data.getCenterIconSize() / 2) - 15;
        guiGraphics.drawCenteredString(font, nameText, centerX, textY, 0xFFFFFFFF);

        int currentVariantIdx = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
        // The variant tag is drawn only when the ability has more than one variant, 10 units below
        // the name.
        if (currentAbility.getVariants().size() > 1) {
            String varStr = currentAbility.getVariants().get(currentVariantIdx).getString();
            guiGraphics.drawCenteredString(font, "[" + varStr + "]", centerX, textY + 10, 0xFFAAAAAA);
        }
    }
}
