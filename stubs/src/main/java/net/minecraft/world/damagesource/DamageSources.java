// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> type) { return new DamageSource(type); }
    public DamageSource generic() { return source(DamageTypes.GENERIC); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    /**
     * The entity arguments are ignored in these three methods, whereas Minecraft records them as
     * the causing and direct entity of the source.
     */
    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK); }
    public DamageSource trident(Entity trident, Entity thrower) { return source(DamageTypes.TRIDENT); }
}
