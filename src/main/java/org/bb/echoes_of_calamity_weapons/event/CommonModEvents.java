/*
 * Changes what living entities suffer and receive through game event handlers. An ICE_SEALED
 * entity takes no damage except from falling out of the world, and one holding PALADINS_HAMMER in
 * its main hand takes 30% less from the listed damage types. While the hammer is held, beneficial
 * effects applied on the server are cancelled and re-added with a longer duration, at most once
 * per effect every 20 ticks.
 */
package org.bb.echoes_of_calamity_weapons.event;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import org.bb.echoes_of_calamity_weapons.effect.ModEffects;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;

@EventBusSubscriber(modid = "echoes_of_calamity_weapons")
public class CommonModEvents {
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        // The out-of-world exception keeps the void able to kill a sealed entity; every other
        // source is zeroed.
        if (entity.hasEffect(ModEffects.ICE_SEALED) && !event.getSource().is(DamageTypes.FELL_OUT_OF_WORLD))
            event.setNewDamage(0);
    }
    private static final Set<ResourceKey<DamageType>> REDUCED_DAMAGE_TYPES = Set.of(
            DamageTypes.MAGIC,
            DamageTypes.DRAGON_BREATH,
            DamageTypes.WITHER,
            DamageTypes.WIND_CHARGE,
            DamageTypes.SONIC_BOOM,
            DamageTypes.WITHER_SKULL,
            DamageTypes.INDIRECT_MAGIC,
            DamageTypes.THORNS);
    @SubscribeEvent
    public static void PaladinsHammerMagicDamageReduce(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        if (isHoldingHammer(entity) && REDUCED_DAMAGE_TYPES.stream().anyMatch(type -> event.getSource().is(type))) {
            float damage = event.getNewDamage();
            // Scales the damage already set by earlier handlers, so 10 becomes 7.
            event.setNewDamage(damage * 0.7f);
        }
    }

    private static boolean isHoldingHammer(LivingEntity entity) {
        if (entity == null)
            return false;

        ItemStack stack = entity.getMainHandItem();
        return stack.getItem() == ModSwords.PALADINS_HAMMER.get();
    }

    // Set while the boosted effect is re-applied so this handler does not boost it again
    private static boolean ignoreNext = false;

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        if (ignoreNext)
            return;

        LivingEntity entity = event.getEntity();

        if (entity.level().isClientSide)
            return;

        if (!isHoldingHammer(entity))
            return;

        MobEffectInstance original = event.getEffectInstance();

        if (original.getEffect().value().getCategory() != MobEffectCategory.BENEFICIAL)
            return;

        int oldDuration = original.getDuration();

        // Effects shorter than one second (20 ticks) or longer than 1,000,000 ticks are left
        // alone.
        if (oldDuration < 20 || oldDuration > 1_000_000)
            return;

        String effectId = original.getEffect().getRegisteredName();
        String cooldownKey = "eocw_boost_cd_" + effectId;

        long gameTime = entity.level().getGameTime();
        long lastBoostTime = entity.getPersistentData().getLong(cooldownKey);

        // getLong reads 0 for a missing key, so contains is checked to keep a fresh entity early
        // in the world from looking just boosted; a boost within the last 20 ticks lets the effect
        // apply unchanged.
        if (entity.getPersistentData().contains(cooldownKey) && gameTime - lastBoostTime < 20)
            return;

        int threshold = 600;
        int twentySeconds = 400;

        int newDuration;

        if (oldDuration <= threshold) {
            // Short effects gain 20 seconds and then 40%: 200 ticks becomes (200+400)*1.4 = 840
            // and 600 becomes 1400; longer ones get 20%, so 601 becomes 721 and 1200 becomes 1440.
            newDuration = (int) ((oldDuration + twentySeconds) * 1.4F);
        } else {
            newDuration = (int) (oldDuration * 1.2F);
        }

        event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);

        MobEffectInstance boosted = new MobEffectInstance(
                original.getEffect(),
                newDuration,
                original.getAmplifier(),
                original.isAmbient(),
                original.isVisible(),
                original.showIcon()
        );

        entity.getPersistentData().putLong(cooldownKey, gameTime);

        // addEffect raises Applicable again for the boosted instance; the flag makes that nested
        // call return at once so the duration is not multiplied twice.
        ignoreNext = true;
        entity.addEffect(boosted);
        ignoreNext = false;
    }
}
