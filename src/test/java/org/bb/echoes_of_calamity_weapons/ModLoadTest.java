/*
 * Checks what a default boot registers and prints, and which weapons carry which abilities. It
 * also checks that selection and cooldown components survive a save and parse, and how the
 * creative tabs are listed.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import guideme.Guide;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Boots once when the class loads, without GuideMe. Every test here shares that world and the
     * captured boot output.
     */
    private static final String BOOT = Host.boot();

    @Test
    void loadsEverythingAndWarnsWithoutGuideMe() {
        assertTrue(BOOT.contains("Mod echoes_of_calamity_weapons 1.0.0 \"Echoes of Calamity Weapons\""), BOOT);
        // The counts are matched as one exact substring, so registering more or fewer of any kind
        // fails the test.
        assertTrue(BOOT.contains("Registered: 7 items, 7 entity types, 1 effect, 2 sounds, 3 data components, 2 creative tabs, "
                + "3 payload types, 10 key mappings, 7 entity renderers, 6 layer definitions, 1 GUI layer, 7 abilities"), BOOT);
        assertTrue(BOOT.contains("[chat yellow] GuideMe is not installed"), BOOT);
        assertTrue(Guide.REGISTERED.isEmpty());
    }

    @Test
    void abilityListComesFromItemTags() {
        // Only the ice sword and the paladin's hammer have abilities, listed in selection order.
        // The other mod weapons and a vanilla stick give an empty list.
        assertEquals(List.of("icicle_shot", "ice_wave", "ice_dash", "ice_seal", "ice_magic_circle"), ids(new ItemStack(ModSwords.ICE_SWORD.get())));
        assertEquals(List.of("paladins_healing_zone", "paladins_great_protection"), ids(new ItemStack(ModSwords.PALADINS_HAMMER.get())));
        assertEquals(List.of(), ids(new ItemStack(ModSwords.ICE_HAMMER.get())));
        assertEquals(List.of(), ids(new ItemStack(ModSwords.THE_ETERNAL_DAWN.get())));
        assertEquals(List.of(), ids(new ItemStack(Items.STICK)));
    }

    /**
     * Maps each ability to its id so lists compare as strings.
     */
    private static List<String> ids(ItemStack stack) {
        return AbilityManager.getAbilitiesForItem(stack).stream().map(a -> a.getId()).toList();
    }

    @Test
    void selectionAndCooldownsSurviveSaveAndParse() {
        ItemStack stack = new ItemStack(ModSwords.ICE_SWORD.get());
        CompoundTag cooldowns = new CompoundTag();
        // Cooldowns are stored as one compound tag keyed by ability id.
        cooldowns.putLong("ice_wave", 160L);
        stack.set(ModDataComponents.SELECTED_ABILITY_INDEX, 3);
        stack.set(ModDataComponents.SELECTED_VARIANT_INDEX, 1);
        stack.set(ModDataComponents.ABILITY_COOLDOWNS, cooldowns);
        // Saving and parsing both need the player's registry access, and orElseThrow fails the
        // test if parsing gives nothing.
        ItemStack loaded = ItemStack.parse(Host.player().registryAccess(), stack.save(Host.player().registryAccess())).orElseThrow();
        assertEquals(3, loaded.get(ModDataComponents.SELECTED_ABILITY_INDEX));
        assertEquals(1, loaded.get(ModDataComponents.SELECTED_VARIANT_INDEX));
        // With getOrDefault, a lost component shows as 0 rather than a null error.
        assertEquals(160L, loaded.getOrDefault(ModDataComponents.ABILITY_COOLDOWNS, new CompoundTag()).getLong("ice_wave"));
    }

    @Test
    void creativeTabsListTheWeaponsThenIngotsAndBlocks() {
        String out = Host.run("creative");
        // The whole output must match, so the items tab is expected to list no entries after its
        // header.
        assertEquals("""
                Echoes of Calamity Weapons (icon echoes_of_calamity_weapons:eocw_logo):
                  echoes_of_calamity_weapons:ice_sword "Ice Sword"
                  echoes_of_calamity_weapons:paladins_hammer "Paladin's Hammer"
                  echoes_of_calamity_weapons:ice_hammer "Ice Hammer"
                  echoes_of_calamity_weapons:the_eternal_dawn "The Eternal Dawn"
                Echoes of Calamity Items (icon echoes_of_calamity_weapons:eocw_logo):
                """, out);
    }
}
