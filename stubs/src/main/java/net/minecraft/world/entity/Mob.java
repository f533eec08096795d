// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    /**
     * Defines no mob data, unlike Minecraft's Mob.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }
}
