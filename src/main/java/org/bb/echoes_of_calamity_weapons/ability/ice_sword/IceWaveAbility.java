/*
 * Ice wave ability with two forms chosen by variantIndex. Index 0 fires one IceWaveProjectile
 * using Data.IceWaveProjectileDamage and 0.7f. Any other index fires five projectiles with a fixed
 * 3 and 0.9f, fanned by angle offsets. Both forms play the sweep sound at the caster, pitched 0.5
 * for the single wave and 1.5 for the fan.
 */
package org.bb.echoes_of_calamity_weapons.ability.ice_sword;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceWaveProjectile;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;

public class IceWaveAbility extends WeaponAbility {
    @Override
    public String getId() {
        return Data.tag_ice_wave;
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.ICE_WAVE_TAG;
    }

    @Override
    public Component getName() {
        return Data.IceWave;
    }

    @Override
    public List<Component> getVariants() {
        return Data.IceWaveAbilityVariants;
    }

    @Override
    public KeyMapping getKeybindNum() {
        return ModKeyMappings.KEY_ABILITY_REINFORCED;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.IceWaveAbility_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        return Data.getIceSlashIcon();
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int variantIndex) {
        // Only 0 selects the single wave; 1, or any out-of-range index, falls through to the fan.
        if (variantIndex == 0) {
            IceWaveProjectile slash = new IceWaveProjectile(level, player, Data.IceWaveProjectileDamage, 0.7f, 0);
            level.addFreshEntity(slash);

            // Passing null as the player sends the sound to every nearby listener, the caster
            // included.
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 1.0f, 0.5f);
        } else {
            for (int i = 0; i < 5; i++) {
                // (i - 2) * 10 gives offsets -20, -10, 0, 10 and 20 for i from 0 to 4, a spread
                // symmetric about zero covering 40 degrees.
                float angle = (i - 2) * 10.0f;
                IceWaveProjectile slash = new IceWaveProjectile(level, player, 3, 0.9f, angle);
                level.addFreshEntity(slash);
            }
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 1.0f, 1.5f);
        }
    }
}
