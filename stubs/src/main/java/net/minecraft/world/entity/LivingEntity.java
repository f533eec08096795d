// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.LivingEntity: health, effects, damage events with the hurt cooldown, held item, motion.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private float health;
    private float lastHurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    /**
     * Fixed at 20 here, while Minecraft reads the max-health attribute.
     */
    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    @Override public boolean isPickable() { return !isRemoved(); }

    public void heal(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying()) return false;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            float excess = amount - lastHurt;
            lastHurt = amount;
            amount = excess;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
        }
        // No armor, resistance or absorption lowers the amount here, unlike Minecraft; only the
        // posted event can change it.
        float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
        setHealth(health - Math.max(0, damage));
        if (isDeadOrDying()) die(source);
        return true;
    }

    /**
     * Minecraft keeps the body for a death animation before removal, while this stub discards it
     * at once.
     */
    public void die(DamageSource source) { discard(); }

    public void knockback(double strength, double x, double z) {
        hasImpulse = true;
        Vec3 motion = getDeltaMovement();
        Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
        setDeltaMovement(motion.x / 2 - push.x, onGround() ? Math.min(0.4, motion.y / 2 + strength) : motion.y, motion.z / 2 - push.z);
    }

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    public boolean addEffect(MobEffectInstance effect, Entity source) {
        if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, effect)).getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY)
            return false;
        MobEffectInstance old = activeEffects.get(effect.getEffect().value());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration()) {
            activeEffects.put(effect.getEffect().value(), effect);
            return true;
        }
        return false;
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
    public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect.value()) != null; }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    public ItemStack getMainHandItem() { return mainHand; }
    /**
     * The off hand always reads empty here and setItemInHand ignores it, unlike Minecraft, which
     * keeps a separate off-hand slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Built afresh on each call from the default value plus the held item's modifiers, so
        // effects and other equipment never count, unlike Minecraft's stored attribute map.
        return new AttributeInstance(attribute, attribute.value().defaultValue() + mainHand.getItem().getDefaultAttributeModifiers().amount(attribute));
    }

    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0) invulnerableTime--;
        if (!level().isClientSide)
            for (MobEffectInstance effect : List.copyOf(activeEffects.values()))
                if (!effect.tick(this)) activeEffects.remove(effect.getEffect().value());
        if (isPassenger()) return;
        Vec3 m = getDeltaMovement();
        // Y never drops below 0 here and no block collision is done, unlike Minecraft.
        setPos(getX() + m.x, Math.max(0, getY() + m.y), getZ() + m.z);
        boolean ground = onGround();
        double y = ground ? Math.max(0, m.y) : isNoGravity() ? m.y : m.y - 0.08;
        double friction = ground ? 0.546 : 0.91;
        setDeltaMovement(m.x * friction, y * 0.98, m.z * friction);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", health);
        tag.put("HandItem", mainHand.save(registryAccess()));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        health = tag.getFloat("Health");
        mainHand = ItemStack.parse(registryAccess(), tag.getCompound("HandItem")).orElse(ItemStack.EMPTY);
    }
}
