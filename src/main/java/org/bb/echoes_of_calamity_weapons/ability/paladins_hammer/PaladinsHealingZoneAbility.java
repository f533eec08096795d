/*
 * Implements a hammer ability that places a healing zone entity where the player stands, leaving
 * the zone's behavior to PaladinsHealingZoneEntity. The getters supply the id, required tag, name,
 * cooldown, icon, variants and hotkey from Data, AbilityManager and ModKeyMappings.
 */
package org.bb.echoes_of_calamity_weapons.ability.paladins_hammer;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.PaladinsHealingZoneEntity;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;

// Paladins Healing Zone ability:
// Spawns a healing zone entity at the player's position.
public class PaladinsHealingZoneAbility extends WeaponAbility {
    @Override
    public String getId() {
        return Data.tag_paladins_healing_zone;
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.PALADINS_HEALING_ZONE_TAG;
    }

    @Override
    public Component getName() {
        return Data.PaladinsHealingZone;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.PaladinsHealingZone_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        return Data.getPaladinsHealingZoneIcon();
    }

    @Override
    public List<Component> getVariants() {
        return Data.AbilityDefault;
    }

    @Override
    public KeyMapping getKeybindNum() {
        // ClientInputHandler matches this mapping on a key press to select and cast this ability
        // in one step.
        return ModKeyMappings.KEY_ABILITY_REINFORCED;
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int selectedVariantIndex) {
        // The zone is built at the player's exact position, fractional coordinates included, and
        // addFreshEntity then puts it into the level passed in.
        PaladinsHealingZoneEntity healingZone = new PaladinsHealingZoneEntity(
            level,
            player.getX(),
            player.getY(),
            player.getZ()
        );

        level.addFreshEntity(healingZone);
    }
}
