// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.projectile.AbstractArrow: steps through the air, hits the ground and what it passes.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    private ItemStack pickupItemStack = ItemStack.EMPTY;
    private boolean noPhysics;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1F, owner.getZ(), level, pickupItemStack, firedFromWeapon);
        setOwner(owner);
        if (owner instanceof Player) pickup = Pickup.ALLOWED;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    protected abstract ItemStack getDefaultPickupItem();

    public void setPickupItemStack(ItemStack stack) { pickupItemStack = stack.isEmpty() ? getDefaultPickupItem() : stack; }
    /**
     * Always 0, where Minecraft reads the arrow's synched pierce level.
     */
    public byte getPierceLevel() { return 0; }
    public void setNoPhysics(boolean noPhysics) { this.noPhysics = noPhysics; }
    public boolean isNoPhysics() { return noPhysics; }

    /**
     * Does nothing, so players never pick arrows up, unlike Minecraft.
     */
    public void playerTouch(Player player) { }

    @Override
    public void tick() {
        super.tick();
        Vec3 motion = getDeltaMovement(), from = position(), to = from.add(motion);
        if (!isNoPhysics()) {
            BlockHitResult ground = null;
            // The ground is the plane Y = 0; no blocks are traced, unlike Minecraft.
            if (to.y < 0) {
                ground = new BlockHitResult(from.add(motion.scale(Math.max(0, from.y) / -motion.y)));
                to = ground.getLocation();
            }
            List<EntityHitResult> hits = new ArrayList<>();
            AABB area = new AABB(from.x, from.y, from.z, to.x, to.y, to.z).inflate(1.0);
            for (Entity e : level().getEntitiesOfClass(Entity.class, area, this::canHitEntity)) {
                e.getBoundingBox().inflate(0.3).clip(from, to).ifPresent(p -> hits.add(new EntityHitResult(e, p)));
            }
            hits.sort(Comparator.comparingDouble(h -> h.getLocation().distanceToSqr(from)));
            for (EntityHitResult hit : hits) if (!isRemoved()) onHitEntity(hit);
            if (ground != null && !isRemoved()) onHitBlock(ground);
        }
        if (isRemoved()) return;
        setPos(to);
        motion = motion.scale(0.99);
        setDeltaMovement(isNoGravity() || isNoPhysics() ? motion : motion.add(0, -0.05, 0));
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Pickup is read and written by enum name, not as Minecraft's ordinal byte.
        tag.putString("pickup", pickup.name());
        tag.put("item", pickupItemStack.save(registryAccess()));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        pickup = Pickup.valueOf(tag.getString("pickup"));
        setPickupItemStack(ItemStack.parse(registryAccess(), tag.getCompound("item")).orElse(ItemStack.EMPTY));
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
