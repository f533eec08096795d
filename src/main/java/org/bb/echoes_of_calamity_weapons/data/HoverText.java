/*
 * Fills an item tooltip with its rarity line and, if the stack has abilities, one line per
 * ability. Each line shows a marker, the ability name, the chosen variant for the selected ability
 * and any remaining cooldown. Selection, variant and cooldown end ticks are read from the stack's
 * data components, and cooldowns are measured against the level's game time.
 */
package org.bb.echoes_of_calamity_weapons.data;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;

public class HoverText {
    public static void addAbilityTooltip(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, Component itemRarity) {

        tooltipComponents.add(itemRarity);

        List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);
        // A stack with no abilities shows only the rarity line.
        if (abilities.isEmpty()) return;

        // Missing components fall back to index 0 and an empty cooldown tag, so a fresh stack
        // selects its first ability and shows no cooldowns.
        int selected = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
        int variant = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
        CompoundTag cooldowns = stack.getOrDefault(ModDataComponents.ABILITY_COOLDOWNS, new CompoundTag());

        long gameTime = 0;
        // Without a level the game time stays 0, so any stored end tick above 0 still shows as
        // cooling down.
        if (context.level() != null) gameTime = context.level().getGameTime();

        tooltipComponents.add(Component.translatable("eocw.text.ability.abilities").withStyle(ChatFormatting.GRAY));
        for (int i = 0; i < abilities.size(); i++) {
            WeaponAbility ability = abilities.get(i);
            boolean isSelected = i == selected;

            ChatFormatting color = isSelected ? ChatFormatting.GREEN : ChatFormatting.DARK_GRAY;
            MutableComponent line = Component.literal(isSelected ? "> " : "- ");
            line.append(ability.getName());

            // Показываем вариант только если он выбран и их больше одного
            if (isSelected && ability.getVariants().size() > 1) {
                line.append(Component.literal(" ["));
                // The modulo keeps a stored variant index inside the list. For example, variant 3
                // with 2 variants shows variant 1.
                line.append(ability.getVariants().get(variant % ability.getVariants().size()));
                line.append(Component.literal("]"));
            }

            // getLong returns 0 for a missing id, and game time is never below 0, so an ability
            // that was never used shows no cooldown.
            long endTick = cooldowns.getLong(ability.getId());
            if (gameTime < endTick) {
                long ticksLeft = endTick - gameTime;
                // Ticks are turned into whole seconds at 20 per second, rounding down. For
                // example, 45 ticks left shows 2, and 15 ticks left shows <1 because the division
                // gives 0.
                long secondsLeft = ticksLeft / 20;

                String timeStr = (secondsLeft == 0 && ticksLeft > 0) ? "<1" : String.valueOf(secondsLeft);

                line.append(Component.literal(" (" + timeStr + "с)"));
                // Only the selected ability turns red while on cooldown; other abilities stay dark
                // gray.
                if (isSelected) color = ChatFormatting.RED;
            }

            line.withStyle(color);
            tooltipComponents.add(line);
        }
    }
}
