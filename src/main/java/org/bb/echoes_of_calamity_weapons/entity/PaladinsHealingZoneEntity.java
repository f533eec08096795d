/*
 * A flat, gravity-free zone that exists for 100 ticks. Every 10 ticks the server heals players and
 * tamed animals inside an enlarged box by 2 health and broadcasts a sweat particle event on each
 * one healed. The client side only starts the zone's animation.
 */
package org.bb.echoes_of_calamity_weapons.entity;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class PaladinsHealingZoneEntity extends Entity {
    public final AnimationState animationState = new AnimationState();

    /**
     * This field hides the inherited tickCount. The zone's own timing and animation start read
     * this counter, while super.tick advances the inherited one.
     */
    public int tickCount = 0;

    /**
     * 100 ticks is 5 seconds.
     */
    private final int maxLifeTime = 100;

    public PaladinsHealingZoneEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
    }

    public PaladinsHealingZoneEntity(Level level, double x, double y, double z) {
        this(ModEntities.PALADINS_HEALING_ZONE.get(), level);
        this.setPos(x, y, z);
    }

    @Override
    public void tick() {
        super.tick();

        if (level().isClientSide) {
            if (!animationState.isStarted()) {
                animationState.start(this.tickCount);
            }
        } else {
            // Healing runs before the lifetime check, so pulses land at ticks 0, 10 and so on up
            // to 100. That makes eleven pulses, at most 22 health per target.
            if (this.tickCount % 10 == 0) {
                healEntities();
            }

            if (this.tickCount >= maxLifeTime) {
                this.discard();
            }
        }

        tickCount++;
    }

    private void healEntities() {
        AABB box = this.getBoundingBox().inflate(3.0D, 1.0D, 3.0D);

        List<LivingEntity> targets = level().getEntitiesOfClass(LivingEntity.class, box);

        for (LivingEntity target : targets) {
            boolean shouldHeal = false;

            // Players always qualify.
            if (target instanceof Player) {
                shouldHeal = true;
            }
            else if (target instanceof TamableAnimal animal && animal.isTame()) {
                shouldHeal = true;
            }

            // Targets at full health are skipped, so they get no particle event either.
            if (shouldHeal && target.getHealth() < target.getMaxHealth()) {
                target.heal(2.0F);
                // Sends the entity event the client shows as villager sweat particles around the
                // healed target.
                level().broadcastEntityEvent(target, EntityEvent.VILLAGER_SWEAT);
            }
        }
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag compound) {}
    @Override protected void addAdditionalSaveData(CompoundTag compound) {}
}
