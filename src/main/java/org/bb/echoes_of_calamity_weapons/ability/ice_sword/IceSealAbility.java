/*
 * Ice seal ability. On use, it gives the caster the ICE_SEALED effect for 50 ticks and spawns an
 * IceSealEntity at their position. Its metadata getters return constants. It shares the reinforced
 * key binding with IceWaveAbility.
 */
package org.bb.echoes_of_calamity_weapons.ability.ice_sword;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.effect.ModEffects;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceSealEntity;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;

public class IceSealAbility extends WeaponAbility {
    @Override
    public String getId() {
        return Data.tag_ice_seal;
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.ICE_SEAL_TAG;
    }

    @Override
    public Component getName() {
        return Data.IceSeal;
    }

    @Override
    public List<Component> getVariants() {
        return Data.AbilityDefault;
    }

    @Override
    public KeyMapping getKeybindNum() {
        // Same key as IceWaveAbility. Both return KEY_ABILITY_REINFORCED, so which one fires is
        // left to the code that reads the binding.
        return ModKeyMappings.KEY_ABILITY_REINFORCED;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.IceSealAbility_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        return Data.getIceSealIcon();
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int variantIndex) {
        // The arguments are the effect, 50 ticks, amplifier 0, not ambient, no particles, and icon
        // shown. At the standard 20 ticks per second, 50 ticks is 2.5 seconds.
        player.addEffect(new MobEffectInstance(ModEffects.ICE_SEALED, 50,0, false, false, true));
        IceSealEntity seal = new IceSealEntity(level, player.getX(), player.getY(), player.getZ());
        level.addFreshEntity(seal);
    }
}
