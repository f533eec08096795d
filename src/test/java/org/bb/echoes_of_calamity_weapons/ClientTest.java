/*
 * Checks the client side of the ice sword through Host's printed screen, HUD and tooltip dumps. It
 * covers the ability wheel, the HUD icons and cooldown overlay, the tooltip's ability list and the
 * icon-set toggle key. Each test starts from a fresh world with the ice sword in hand.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.bb.echoes_of_calamity_weapons.client.AbilityWheelScreen;
import org.bb.echoes_of_calamity_weapons.config.ClientConfig;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeEach
    void newWorld() {
        Host.boot();
        Host.run("/give echoes_of_calamity_weapons:ice_sword");
    }

    /**
     * Keeps only the dump's blit lines, one per drawn texture.
     */
    private static List<String> blits(String hud) {
        return hud.lines().filter(l -> l.startsWith("blit")).toList();
    }

    @Test
    void abilityWheelShowsVariantsSwitchesOnClickAndCloses() {
        Host.run("key C");
        assertTrue(Minecraft.getInstance().screen instanceof AbilityWheelScreen);
        String screen = Host.run("screen");
        assertTrue(screen.contains("text \"Icicle Shot\"") && screen.contains("text \"Single\"") && screen.contains("text \"Triple\""), screen);
        // Clicks land at x = 213, the middle of the 427-wide GUI. y = 70 hits Single and y = 170
        // hits Triple, each announced on the action bar.
        assertTrue(Host.run("click 213 70").contains("[actionbar gold] Mode: Single"));
        assertTrue(Host.run("click 213 170").contains("[actionbar gold] Mode: Triple"));
        assertEquals(1, Host.player().getMainHandItem().get(ModDataComponents.SELECTED_VARIANT_INDEX));
        // The wheel closes on a second C and on Escape, and does not open while a stick is held.
        Host.run("key C");
        assertNull(Minecraft.getInstance().screen);
        Host.run("key C", "key ESCAPE");
        assertNull(Minecraft.getInstance().screen);
        Host.run("/give stick", "key C");
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void hudShowsIconsSelectedAbilityAndCooldown() {
        String hud = Host.run("hud");
        // There are five blits, one per ice sword ability, all from the old icon set with no
        // missing texture.
        assertEquals(5, blits(hud).size());
        assertTrue(blits(hud).stream().allMatch(b -> b.contains("/old/") && !b.contains("MISSING")), hud);
        assertTrue(hud.contains("text \"Selected ability: Icicle Shot\"") && hud.contains("text \"[Single]\""), hud);
        hud = Host.run("key R", "tick", "hud");
        // One tick after a cast, the selected icon is drawn at 0.30 colour with a red "1" over it.
        assertTrue(hud.contains("icicle_single_icon.png 197 159 32x32 color 0.30"), hud);
        assertTrue(hud.contains("text \"1\" 210 171 #FF5555"), hud);
    }

    @Test
    void tooltipListsRarityAbilitiesAndCooldown() {
        assertEquals(List.of("Ice Sword", "<<<<Ice Sword>>>>", "Abilities", "> Icicle Shot [Single]", "- Ice Wave", "- Ice Dash",
                "- Ice Seal", "- Ice Magic Circle"), Host.run("tooltip").lines().toList());
        // Once on cooldown, the selected line gains a time suffix.
        assertTrue(Host.run("key R", "tick", "tooltip").contains("> Icicle Shot [Single] (1с)"));
    }

    @Test
    void textureKeyTogglesTheIconSet() {
        // The key writes the config value, and the HUD then draws every icon from the new set. A
        // second press sets it back to false.
        Host.run("bind key.eocw.change_texture T", "key T");
        assertTrue(Host.run("/config").contains("eocw_settings.is_high_texture_in_game = true"));
        assertTrue(blits(Host.run("hud")).stream().allMatch(b -> b.contains("/new/") && !b.contains("MISSING")));
        Host.run("key T");
        assertEquals(false, ClientConfig.INSTANCE.isHighTexture.get());
    }
}
