/*
 * Implements a hammer ability that, when cast on the server, finds players, villagers and tamed
 * animals around the caster, strips their harmful effects and then grants them resistance and
 * absorption. The getters take the ability's id, required item tag, display name, variants,
 * hotkey, cooldown and icon from Data, AbilityManager and ModKeyMappings, while onUse does the
 * actual work.
 */
package org.bb.echoes_of_calamity_weapons.ability.paladins_hammer;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;

// Paladins Great Protection:
// Removes harmful effects from players, villagers and tamed mobs within 10 blocks of the player,
// then grants them Damage Resistance (amplifier 1) for 10 seconds and Absorption (amplifier 2) for 5 seconds
public class GreatProtectionAbility extends WeaponAbility {
    @Override
    public String getId() {
        return Data.tag_great_protection;
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.PALADINS_GREAT_PROTECTION_TAG;
    }

    @Override
    public Component getName() {
        return Data.PaladinsGreatProtection;
    }

    @Override
    public List<Component> getVariants() {
        return Data.AbilityDefault;
    }

    @Override
    public KeyMapping getKeybindNum() {
        // ClientInputHandler compares this mapping against each key press and, on a match, selects
        // this ability by its list index and then casts it.
        return ModKeyMappings.KEY_ABILITY_PROJECTILE_2;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.PaladinsGreatProtection_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        return Data.getGreatProtectionIcon();
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int selectedVariantIndex) {
        // Effects are applied only on the server; a client-side call returns without touching any
        // entity.
        if (level.isClientSide) return;

        double radius = 10.0;
        // inflate grows the caster's bounding box by 10 on every axis, so the search area is a
        // box, not a sphere: an entity 10 blocks east and 10 blocks north, about 14 blocks away,
        // still counts. The caster is a Player inside that box, so the caster is always a target
        // too.
        List<LivingEntity> entities = level.getEntitiesOfClass(
            LivingEntity.class,
            player.getBoundingBox().inflate(radius),
            // Apply to players, villagers and all tamed mobs (tamed wolves, cats, horses, parrots etc.)
            entity -> entity instanceof Player ||
                entity instanceof Villager ||
                (entity instanceof TamableAnimal tamable && tamable.isTame())
        );

        // Harmful effects are first gathered into a separate list and only then removed, so
        // removeEffect never changes the effect collection while it is still being streamed; the
        // cleanse runs before the new effects are added.
        for (LivingEntity target : entities) {
            // Removes harmful effects like Poison
            target.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
                .map(MobEffectInstance::getEffect)
                .toList()
                .forEach(target::removeEffect);

            // 200 ticks is 10 seconds at the standard 20 ticks per second; amplifier 1 shows in
            // game as level II.
            target.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 1));
            // 100 ticks is 5 seconds; amplifier 2 shows in game as level III.
            target.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 2));
        }
    }
}
