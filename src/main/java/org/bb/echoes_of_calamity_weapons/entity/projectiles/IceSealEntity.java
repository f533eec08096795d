/*
 * Declares a gravity-free entity with no synced or saved fields that the server discards after
 * LIFETIME ticks; the position constructor creates it as ICE_SEAL_VISUAL at the given point.
 */
package org.bb.echoes_of_calamity_weapons.entity.projectiles;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.entity.ModEntities;

// The ice seal's visual: stands where the player was sealed while the seal lasts.
public class IceSealEntity extends Entity {
    /**
     * 50 ticks is 2.5 seconds at 20 ticks per second.
     */
    private static final int LIFETIME = 50;

    public IceSealEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
    }

    public IceSealEntity(Level level, double x, double y, double z) {
        this(ModEntities.ICE_SEAL_VISUAL.get(), level);
        this.setPos(x, y, z);
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server discards it; the client copy goes away when that removal reaches
        // clients.
        if (!level().isClientSide && this.tickCount >= LIFETIME) {
            this.discard();
        }
    }

    /**
     * There is nothing to sync or save, so these are left empty.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected void readAdditionalSaveData(CompoundTag compound) {}
    @Override protected void addAdditionalSaveData(CompoundTag compound) {}
}
