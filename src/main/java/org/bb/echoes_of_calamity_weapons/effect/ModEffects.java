/*
 * Registers one mob effect under the mod's namespace and defines it. On every tick the effect
 * heals a wounded entity a little, zeroes its velocity and clears its fall distance, which holds
 * the entity in place.
 */
package org.bb.echoes_of_calamity_weapons.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "echoes_of_calamity_weapons");

    /**
     * Registered as beneficial, with 0x66FFFF as the effect colour.
     */
    public static final DeferredHolder<MobEffect, MobEffect> ICE_SEALED = EFFECTS.register("ice_sealed",
            () -> new IceSealedEffect(MobEffectCategory.BENEFICIAL, 0x66FFFF));

    static class IceSealedEffect extends MobEffect {
        protected IceSealedEffect(MobEffectCategory category, int color) {
            super(category, color);
        }

        @Override
        public boolean applyEffectTick(LivingEntity entity, int amplifier) {
            // The heal skips entities at full health and ignores the amplifier. At 20 ticks per
            // second, 0.16 per tick comes to 3.2 health per second.
            if (entity.getHealth() < entity.getMaxHealth()) {
                entity.heal(0.16f);
            }

            // Zeroing velocity on every tick cancels walking, knockback and jumps while the effect
            // lasts.
            entity.setDeltaMovement(0, 0, 0);

            entity.fallDistance = 0;

            return true;
        }

        @Override
        public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
            // Runs the tick logic on every tick, whatever the remaining duration or amplifier.
            return true;
        }
    }
}
