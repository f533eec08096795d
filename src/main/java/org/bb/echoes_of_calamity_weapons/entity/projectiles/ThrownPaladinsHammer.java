/*
 * Implements a thrown hammer that flies out from its start point, turns back, and homes in on its
 * owner. While flying it damages each nearby living entity at most once per leg. The synced
 * RETURNING flag switches the hammer from the outbound phase to the return phase. It is set when
 * the flight distance is reached, when a block is hit, or when save data is loaded. Entering the
 * return phase also clears the hit list, so an entity can be struck once on the way out and once
 * on the way back. The synced item stack drives rendering, enchantment-based damage, and the data
 * saved with the entity.
 */
package org.bb.echoes_of_calamity_weapons.entity.projectiles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.ModEntities;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;

public class ThrownPaladinsHammer extends AbstractArrow implements ItemSupplier {
    /**
     * Synced so that clients also see the return phase; isNoPhysics reads it on both sides.
     */
    private static final EntityDataAccessor<Boolean> RETURNING = SynchedEntityData.defineId(ThrownPaladinsHammer.class, EntityDataSerializers.BOOLEAN);

    private static final EntityDataAccessor<ItemStack> ID_HAMMER_ITEM =
            SynchedEntityData.defineId(ThrownPaladinsHammer.class, EntityDataSerializers.ITEM_STACK);

    private Vec3 startPos;
    private int returnTicks = 0;

    /**
     * Holds the entity ids already damaged during the current leg. It is not saved.
     */
    private final List<Integer> hitEntities = new ArrayList<>();

    public ThrownPaladinsHammer(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
    }

    public ThrownPaladinsHammer(Level level, LivingEntity shooter, ItemStack heldItem) {
        super(ModEntities.PALADINS_HAMMER_PROJECTILE.get(), shooter, level, heldItem, null);
        this.setItem(heldItem.copy());
        this.setNoGravity(true);
        // Uses the shooter's foot position as the origin for measuring flight distance.
        this.startPos = shooter.position();
        this.setPickupItemStack(heldItem.copy());
    }

    public ThrownPaladinsHammer(Level level, double x, double y, double z, ItemStack heldItem) {
        super(ModEntities.PALADINS_HAMMER_PROJECTILE.get(), x, y, z, level, heldItem, heldItem);
        this.setItem(heldItem.copy());
        this.setNoGravity(true);
        this.startPos = new Vec3(x, y, z);
        this.setPickupItemStack(heldItem.copy());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(RETURNING, false);
        // A fresh hammer stack is the default, so there is an item to render before setItem runs.
        builder.define(ID_HAMMER_ITEM, new ItemStack(ModSwords.PALADINS_HAMMER.get()));
    }

    /**
     * Always refuses, which turns off the arrow's own entity collision; all entity damage comes
     * from the bounding-box sweep in tick.
     */
    @Override
    protected boolean canHitEntity(Entity target) {
        return false;
    }

    public void setItem(ItemStack stack) {
        this.entityData.set(ID_HAMMER_ITEM, stack);
    }

    public ItemStack getItem() {
        return this.entityData.get(ID_HAMMER_ITEM);
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return this.getItem().copy();
    }

    @Override
    public byte getPierceLevel() {
        // 127 is the largest byte value, so piercing never runs out.
        return 127;
    }

    @Override
    public void tick() {
        Entity owner = this.getOwner();
        boolean isReturning = this.entityData.get(RETURNING);

        // Damage is dealt only on the server, to entities within 0.5 blocks of the hammer's box.
        if (!this.level().isClientSide) {
            AABB box = this.getBoundingBox().inflate(0.5);
            List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, box);

            for (LivingEntity target : targets) {
                if (target == owner) continue;
                if (hitEntities.contains(target.getId())) continue;

                this.hitEntities.add(target.getId());

                dealDamageTo(target);
            }
        }

        // isReturning was read before this flip, so the return logic first runs on the next tick.
        if (!isReturning && this.startPos != null && this.position().distanceTo(this.startPos) >= Data.PaladinsHammerBlocksFlyDistance) {
            this.setReturning(true);
        }

        if (isReturning) {
            this.setNoPhysics(true);
            this.returnTicks++;

            // After 200 return ticks, which is 10 seconds at 20 ticks per second, the hammer is
            // discarded. returnTicks is not saved, so a reloaded hammer starts counting again.
            if (this.returnTicks > 200) {
                if (!this.level().isClientSide) {
                    this.discard();
                }
                return;
            }

            if (owner != null && owner.isAlive()) {
                Vec3 ownerPos = owner.getEyePosition();
                Vec3 myPos = this.position();
                Vec3 vecToOwner = ownerPos.subtract(myPos);

                double dist = vecToOwner.length();
                double speed = 3.0;

                // With a speed of 3, anything within 3 blocks is treated as arrived. The returning
                // early also skips super.tick on that tick.
                if (dist <= speed || dist < 2.0) {
                    this.tryPickupOwner(owner);
                    return;
                }

                Vec3 newVel = vecToOwner.normalize().scale(speed);
                this.setDeltaMovement(newVel);

                // Adds a small vertical nudge toward the owner on top of the homing velocity: an
                // owner 10 blocks higher gives 10 × 0.015 × 3 = 0.45 extra blocks of lift.
                this.setPosRaw(this.getX(), this.getY() + (vecToOwner.y * 0.015 * speed), this.getZ());
            } else {
                if (!this.level().isClientSide) this.discard();
            }
        }

        // super.tick applies the movement set above; while returning, no-physics lets the hammer
        // pass through blocks.
        super.tick();
    }

    private void dealDamageTo(LivingEntity target) {
        Entity owner = this.getOwner();
        ItemStack stack = this.getItem();

        float damage = Data.PaladinsHammerProjectileDamage;

        // Sharpness adds 0.5 per level plus 0.5, so level 3 adds 2.0.
        int sharpnessLevel = stack.getEnchantmentLevel(
                this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS)
        );
        if (sharpnessLevel > 0) {
            damage += 0.5F * sharpnessLevel + 0.5F;
        }

        // Undead targets get a flat 3 bonus, and Smite adds 3.75 per level on top of it (2.5 ×
        // 1.5): level 2 gives 3 + 7.5 = 10.5.
        if (target.getType().is(EntityTypeTags.UNDEAD)) {
            float smiteBonus = 3.0F;
            int smiteLevel = stack.getEnchantmentLevel(this.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SMITE));
            if (smiteLevel > 0) {
                smiteBonus += 2.5F * smiteLevel * 1.5F;
            }
            damage += smiteBonus;
        }

        // The hammer is the direct source. Credit goes to the owner, or to the hammer itself when
        // there is no owner.
        DamageSource damagesource = this.damageSources().trident(this, owner == null ? this : owner);

        // The hit sound plays only if hurt reports that damage was applied.
        if (target.hurt(damagesource, damage)) {
            this.playSound(SoundEvents.TRIDENT_HIT, 1.0F, 1.0F);
        }
    }

    /**
     * Discards the hammer and clears the hammer item's cooldown for the player; it does not hand
     * back an item stack. It has an effect only on the server and only for a player.
     */
    private void tryPickupOwner(Entity owner) {
        if (!this.level().isClientSide && owner instanceof Player player) {
            player.getCooldowns().removeCooldown(ModSwords.PALADINS_HAMMER.get());
            this.playSound(SoundEvents.TRIDENT_RETURN, 1.0F, 1.0F);
            this.discard();
        }
    }

    private void setReturning(boolean returning) {
        this.entityData.set(RETURNING, returning);
        // Clearing here lets each target be hit again on the new leg.
        this.hitEntities.clear();
    }

    /**
     * The base block-hit handling is not called, so the hammer turns back instead of lodging in
     * the block.
     */
    @Override
    protected void onHitBlock(BlockHitResult result) {
        if (!this.level().isClientSide) {
            this.setReturning(true);
            this.playSound(SoundEvents.TRIDENT_HIT_GROUND, 1.0F, 1.0F);
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
    }

    @Override
    public void playerTouch(Player player) {
        // Touch pickup works only during the return phase and only for the owner, or for anyone
        // when there is no owner.
        if ((this.ownedBy(player) || this.getOwner() == null) && this.entityData.get(RETURNING)) {
            this.tryPickupOwner(player);
        }
    }

    @Override
    public boolean isNoPhysics() {
        if (this.entityData.get(RETURNING)) {
            return true;
        }
        return super.isNoPhysics();
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Stores the item stack, the start position when it exists, and the return flag.
        compound.put(Data.tagPaladinsHammer, this.getItem().save(this.registryAccess()));
        if (this.startPos != null) {
            compound.putDouble(Data.tagPaladinsHammerX, this.startPos.x);
            compound.putDouble(Data.tagPaladinsHammerY, this.startPos.y);
            compound.putDouble(Data.tagPaladinsHammerZ, this.startPos.z);
        }
        compound.putBoolean(Data.tagPaladinsHammerReturning, this.entityData.get(RETURNING));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        if (compound.contains(Data.tagPaladinsHammer, Tag.TAG_COMPOUND)) {
            // If the saved stack fails to parse, a plain hammer is used instead.
            this.setItem(ItemStack.parse(this.registryAccess(), compound.getCompound(Data.tagPaladinsHammer)).orElse(new ItemStack(ModSwords.PALADINS_HAMMER.get())));
        }
        if (compound.contains(Data.tagPaladinsHammerX)) {
            this.startPos = new Vec3(compound.getDouble(Data.tagPaladinsHammerX), compound.getDouble(Data.tagPaladinsHammerY), compound.getDouble(Data.tagPaladinsHammerZ));
        }
        // Goes through setReturning, so loading also empties the hit list.
        this.setReturning(compound.getBoolean(Data.tagPaladinsHammerReturning));
    }
}
