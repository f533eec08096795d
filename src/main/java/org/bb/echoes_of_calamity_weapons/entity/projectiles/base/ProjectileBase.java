/*
 * Configures AbstractArrow as a projectile that cannot be picked up, that the server removes once
 * it strays past a range picked by subclass, and that disappears on any block hit instead of
 * sticking.
 */
package org.bb.echoes_of_calamity_weapons.entity.projectiles.base;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceWaveProjectile;

// Base of the ice sword's projectiles: flies until it is farther from its start than its max distance, or hits the ground.
public abstract class ProjectileBase extends AbstractArrow {
    private Vec3 startPos;

    protected ProjectileBase(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickup = Pickup.DISALLOWED;
    }

    /**
     * Until this is called the range check in tick never fires, so range is only enforced after a
     * start position is set.
     */
    public void setStartPos(Vec3 startPos) {
        this.startPos = startPos;
    }

    protected float getMaxDistance() {
        // IceWaveProjectile gets IceWaveMaxDistance, and any other subclass gets
        // IcicleMaxDistance.
        return this instanceof IceWaveProjectile ? Data.IceWaveMaxDistance : Data.IcicleMaxDistance;
    }

    @Override
    public void tick() {
        super.tick();
        // This uses straight-line distance: from 0,64,0 to 30,64,40 is 50 blocks, so the
        // projectile is removed there only if the limit is below 50.
        if (!this.level().isClientSide && this.startPos != null && this.position().distanceTo(this.startPos) > getMaxDistance()) {
            this.discard();
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        this.discard();
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY;
    }
}
