/*
 * Defines a gravity-free projectile that damages the first living non-owner it touches. The
 * shooter constructor places it just below the shooter's eyes, aims it along the shooter's look
 * direction turned by a yaw offset, and stores the damage. That damage is later used by
 * onHitEntity, which picks a damage source based on what kind of entity owns the projectile.
 */
package org.bb.echoes_of_calamity_weapons.entity.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.bb.echoes_of_calamity_weapons.entity.ModEntities;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.base.ProjectileBase;

public class IceWaveProjectile extends ProjectileBase {

    private float damage = 5.0F;

    public IceWaveProjectile(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        Entity target = hitResult.getEntity();
        Entity owner = getOwner();

        if (target instanceof LivingEntity living && target != owner) {
            // Clearing the hurt cooldown lets this hit land even if the target was struck moments
            // ago, for example by another wave from the same volley.
            living.invulnerableTime = 0;

            if (owner instanceof Player player) {
                living.hurt(this.damageSources().playerAttack(player), damage);
            } else if (owner instanceof LivingEntity livingOwner) {
                living.hurt(this.damageSources().mobAttack(livingOwner), damage);
            } else {
                living.hurt(this.damageSources().magic(), damage);
            }
        }

    }

    public IceWaveProjectile(Level level, LivingEntity shooter, float dmg, float speed,float yawOffset) {
        this(ModEntities.ICE_SLASH_PROJECTILE.get(), level);
        this.setOwner(shooter);
        this.damage = dmg;

        // Spawns 0.1 below eye height, so the wave leaves roughly from the shooter's face.
        this.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        this.setStartPos(this.position());

        this.shootFromRotation(shooter, shooter.getXRot(), shooter.getYRot() + yawOffset, 0.0F, speed, 0.0F);

        // Setting the previous rotation equal to the current one stops the first rendered frame
        // from interpolating from a zero rotation.
        this.yRotO = this.getYRot();
        this.xRotO = this.getXRot();
    }
}
