/*
 * An invisible, gravity-free entity that holds a single rider in place for a limited time.
 * IceMagicCircleEntity creates it and mounts a target on it. Each tick it stops its own motion,
 * scatters snowflakes on the client and resizes its hitbox when the rider's size changes. It
 * removes itself when empty or when its lifetime runs out, ejecting the rider first. It can be
 * collided with and picked, and any damage it receives is passed on to its rider.
 */
package org.bb.echoes_of_calamity_weapons.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.bb.echoes_of_calamity_weapons.data.Data;

public class IcePrisonEntity extends Entity {
    /**
     * Tick counter compared against maxLifeTimeTicks. It is not saved.
     */
    private int lifeTime = 0;
    private int maxLifeTimeTicks;
    /**
     * -1 never matches a real size, so the first tick with a rider always triggers a resize.
     */
    private float lastPassengerWidth = -1;
    private float lastPassengerHeight = -1;

    public IcePrisonEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
        this.setInvisible(true);

        // The default lifetime is Data.IcePrisonLifetime seconds converted to ticks;
        // setCustomDuration can replace it.
        this.maxLifeTimeTicks = (int)(Data.IcePrisonLifetime * 20f);
    }

    public IcePrisonEntity(Level level, double x, double y, double z) {
        this(ModEntities.ICE_PRISON.get(), level);
        this.setPos(x, y, z);
    }

    public void setCustomDuration(float seconds) {
        // Read on every tick, so calling it at any time changes when the prison expires. For
        // example, 4 seconds becomes 80 ticks.
        this.maxLifeTimeTicks = (int) (seconds * 20);
    }

    @Override
    public void tick() {
        super.tick();
        this.setDeltaMovement(0,0, 0);

        // Each client tick has a 30% chance of one snowflake. It is placed at a random point
        // inside the hitbox and drifts downward.
        if (level().isClientSide && this.random.nextFloat() < 0.3f) {
            double w = this.getBbWidth();
            double h = this.getBbHeight();
            level().addParticle(ParticleTypes.SNOWFLAKE,
                    getX() + (this.random.nextDouble() - 0.5) * w,
                    getY() + this.random.nextDouble() * h,
                    getZ() + (this.random.nextDouble() - 0.5) * w,
                    0, -0.05, 0);
        }

        if (!getPassengers().isEmpty()) {
            // Only the first passenger affects sizing.
            Entity passenger = getPassengers().get(0);

            float pw = passenger.getBbWidth();
            float ph = passenger.getBbHeight();

            // Resize the prison whenever the trapped entity's size changes
            if (pw != lastPassengerWidth || ph != lastPassengerHeight) {
                lastPassengerWidth = pw;
                lastPassengerHeight = ph;

                // refreshDimensions calls getDimensions, which computes the new size from the
                // rider.
                this.refreshDimensions();
            }

        } else if (this.lifeTime > 5) {
            // An empty prison survives while lifeTime is 0 through 5, which is six ticks, and is
            // discarded on the next tick.
            this.discard();
        }

        // The post-increment compares the old value. With 100 ticks the prison expires on the tick
        // where lifeTime is 101, its 102nd tick.
        if(this.lifeTime++ > maxLifeTimeTicks) {
            this.ejectPassengers();
            this.discard();
        }
    }

    @Override
    protected void positionRider(Entity passenger, MoveFunction callback) {
        if(this.hasPassenger(passenger)) {
            // Seats the rider 0.5 above the prison. This matches the 0.5 offset at spawn, so the
            // rider's feet return to their original height.
            callback.accept(passenger, this.getX(), this.getY() + 0.5, this.getZ());

            // Restoring the previous tick's rotations fixes the rider's facing, and its head is
            // turned to match its body.
            passenger.setYRot(passenger.yRotO);
            passenger.setXRot(passenger.xRotO);
            passenger.setYHeadRot(passenger.yRotO);
        }
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dims, float partialTick) {
        return new Vec3(0, 0.5, 0);
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        if (!getPassengers().isEmpty()) {
            Entity passenger = getPassengers().get(0);
            EntityDimensions pDim = passenger.getDimensions(pose);

            // Adds one block to each dimension. A 0.6 by 1.95 rider gives a 1.6 by 2.95 prison,
            // with half a block of margin on each side.
            return EntityDimensions.scalable(
                    pDim.width() + 1.0f,
                    pDim.height() + 1.0f);
        }

        // With no rider, the registered 1.5 by 2.5 size applies.
        return super.getDimensions(pose);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (!getPassengers().isEmpty()) {
            // The return value is the rider's own result. With no rider the prison takes no
            // damage.
            return getPassengers().get(0).hurt(source, amount);
        }

        return false;
    }

    @Override
    public boolean canBeCollidedWith() {
        // Collision and picking let players hit the prison, and hurt forwards those hits to the
        // rider.
        return true;
    }

    @Override
    public boolean isPickable() {
        return true;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag compound) {}
    @Override protected void addAdditionalSaveData(CompoundTag compound) {}
}
