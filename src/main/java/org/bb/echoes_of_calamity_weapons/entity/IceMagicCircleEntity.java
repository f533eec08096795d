/*
 * A gravity-free area entity that runs in two phases, timed by its own tick counter. In the first
 * phase the server gives Slowness and Weakness to nearby non-player living entities on every tick.
 * When that phase ends, the server plays an ice-break sound and the client sprays snowflakes for
 * the second phase. At the end of the second phase the server puts each non-player in range into
 * an IcePrisonEntity and removes the circle. Both phase lengths come from seconds values in Data,
 * multiplied by 20 ticks.
 */
package org.bb.echoes_of_calamity_weapons.entity;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.sound.ModSounds;

public class IceMagicCircleEntity extends Entity {
    public final AnimationState animationState = new AnimationState();

    /**
     * Counted separately on client and server. It is not written to save data, so a reloaded
     * circle starts its phases again from zero.
     */
    private int ageTicks = 0;

    /**
     * The cast truncates, so 2.53 seconds gives 50.6 ticks, which becomes 50.
     */
    private final int phase1Duration = (int) (Data.IceMagicCircleLifeTime * 20);
    private final int phase2Duration = (int) (Data.IceMagicCircleParticlesDuration * 20);
    /**
     * The second phase covers ticks phase1Duration up to, but not including, totalDuration. The
     * freeze happens on tick totalDuration itself.
     */
    private final int totalDuration = phase1Duration + phase2Duration;

    public IceMagicCircleEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
    }

    public IceMagicCircleEntity(Level level, double x, double y, double z) {
        this(ModEntities.ICE_MAGIC_CIRCLE.get(), level);
        this.setPos(x, y, z);
    }

    @Override
    public void tick() {
        if (level().isClientSide) {
            if (!animationState.isStarted()) {
                // Starts the animation on the first client tick, using tickCount as its start
                // time.
                animationState.start(this.tickCount);
            }

            if (ageTicks >= phase1Duration && ageTicks < totalDuration) {
                spawnExpansionParticles();
            }

        } else {
            if (ageTicks < phase1Duration) {
                // The box reaches 2.5 blocks sideways and 1 block vertically past the entity's own
                // bounding box.
                AABB box = this.getBoundingBox().inflate(2.5D, 1.0D, 2.5D);
                List<LivingEntity> targets = level().getEntitiesOfClass(LivingEntity.class, box);
                for (LivingEntity target : targets) {
                    if (!(target instanceof Player)) {
                        // Each tick renews both effects for 20 ticks, so they wear off about a
                        // second after the phase ends or the target leaves. Slowness has amplifier
                        // 0 and Weakness amplifier 1. The two false flags make the effects
                        // non-ambient and hide their particles.
                        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 0, false, false));
                        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20, 1, false, false));
                    }
                }
            }

            // The equality check makes the freeze run exactly once. The prisons are spawned before
            // the circle discards itself.
            if (ageTicks == totalDuration) {
                freezeEntitiesInCircle();
                this.discard();
            }
        }

        if (!level().isClientSide && ageTicks == phase1Duration) {
            // A null player makes the server send the sound to every nearby player.
            level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    ModSounds.ICE_BREAK.get(), SoundSource.AMBIENT, 1.5f, 1.0f);
        }

        // Increments after all the checks, so the first tick runs with ageTicks at 0.
        ageTicks++;
    }

    @Override
    public boolean canBeCollidedWith() {
        // The circle neither blocks movement nor can be targeted.
        return false;
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    private void freezeEntitiesInCircle() {
        // Uses 2.0 blocks vertically, wider than the 1.0 used for the debuffs, so slightly taller
        // targets are caught.
        AABB hurtbox = this.getBoundingBox().inflate(2.5D, 2.0D, 2.5D);

        List<LivingEntity> targets = level().getEntitiesOfClass(LivingEntity.class, hurtbox);

        for (LivingEntity target : targets) {
            if (target instanceof Player) continue;

            // Placed half a block below the target. IcePrisonEntity seats its rider 0.5 above
            // itself, so the target stays at its original height.
            IcePrisonEntity prison = new IcePrisonEntity(level(),
                    target.getX(),
                    target.getY() - 0.5,
                    target.getZ());

            prison.setCustomDuration(Data.IcePrisonLifetime);

            level().addFreshEntity(prison);

            // The prison is added to the level first. The force flag mounts the target even where
            // normal riding rules would refuse.
            target.startRiding(prison, true);
        }
    }

    private void spawnExpansionParticles() {
        // Five particles per client tick during the second phase.
        int particleCount = 5;

        for(int i = 0; i < particleCount; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            // Each particle gets a random direction, a horizontal speed of 0.2 to 0.4 and a slight
            // 0.05 upward drift.
            double speed = 0.2 + (random.nextDouble() * 0.2);

            double vx = Math.cos(angle) * speed;
            double vz = Math.sin(angle) * speed;

            level().addParticle(ParticleTypes.SNOWFLAKE,
                    this.getX(), this.getY() + 0.2, this.getZ(),
                    vx, 0.05, vz);
        }
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag compound) {}
    @Override protected void addAdditionalSaveData(CompoundTag compound) {}
}
