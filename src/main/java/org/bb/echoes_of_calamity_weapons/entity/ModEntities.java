/*
 * Declares all of the mod's entity types in one deferred register keyed by the mod id. Each
 * holder's supplier builds its type lazily from the entity constructor, the MISC category and a
 * hitbox size. Some sizes come from Data and others are fixed here. The entities' convenience
 * constructors fetch their types from these holders, so those constructors can only be used after
 * registration has run.
 */
package org.bb.echoes_of_calamity_weapons.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceSealEntity;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceWaveProjectile;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IcicleProjectile;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.ThrownPaladinsHammer;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "echoes_of_calamity_weapons");

    /**
     * Square hitbox, with both sides set to Data.IcicleSize.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IcicleProjectile>> ICICLE_PROJECTILE = ENTITIES.register("icicle_projectile",
            () -> EntityType.Builder.<IcicleProjectile>of(IcicleProjectile::new, MobCategory.MISC)
                    .sized(Data.IcicleSize, Data.IcicleSize)
                    .build("icicle_projectile"));

    /**
     * Registered under the id ice_slash_projectile but built from IceWaveProjectile.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IceWaveProjectile>> ICE_SLASH_PROJECTILE = ENTITIES.register("ice_slash_projectile",
            () -> EntityType.Builder.<IceWaveProjectile>of(IceWaveProjectile::new, MobCategory.MISC)
                    .sized(Data.IceSlashSizeWidth, Data.IceSlashSizeHeight)
                    .build("ice_slash_projectile"));

    public static final DeferredHolder<EntityType<?>, EntityType<IceSealEntity>> ICE_SEAL_VISUAL = ENTITIES.register("ice_seal_visual",
            () -> EntityType.Builder.<IceSealEntity>of(IceSealEntity::new, MobCategory.MISC)
                    .sized(Data.IceSealSizeWidth, Data.IceSealSizeHeight)
                    .build("ice_seal_visual"));

    /**
     * 1.5 by 2.5 is only the empty-prison size. Once a rider is mounted,
     * IcePrisonEntity.getDimensions derives the size from it instead.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IcePrisonEntity>> ICE_PRISON = ENTITIES.register("ice_prison",
            () -> EntityType.Builder.<IcePrisonEntity>of(IcePrisonEntity::new, MobCategory.MISC)
                    .sized(1.5F, 2.5F)
                    .build("ice_prison"));

    /**
     * Its bounding box is the base that IceMagicCircleEntity inflates for its debuff and freeze
     * areas.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IceMagicCircleEntity>> ICE_MAGIC_CIRCLE = ENTITIES.register("ice_magic_circle",
            () -> EntityType.Builder.<IceMagicCircleEntity>of(IceMagicCircleEntity::new, MobCategory.MISC)
                    .sized(Data.MagicCircleSizeWidth, Data.MagicCircleSizeHeight)
                    .build("ice_magic_circle"));

    public static final DeferredHolder<EntityType<?>, EntityType<ThrownPaladinsHammer>> PALADINS_HAMMER_PROJECTILE = ENTITIES.register("paladins_hammer_projectile",
            () -> EntityType.Builder.<ThrownPaladinsHammer>of(ThrownPaladinsHammer::new, MobCategory.MISC)
                    .sized(0.7F, 0.7F)
                    .clientTrackingRange(4)
                    .updateInterval(1)
                    .build("paladins_hammer_projectile"));

    public static final DeferredHolder<EntityType<?>, EntityType<PaladinsHealingZoneEntity>> PALADINS_HEALING_ZONE = ENTITIES.register("paladins_healing_zone",
            () -> EntityType.Builder.<PaladinsHealingZoneEntity>of(PaladinsHealingZoneEntity::new, MobCategory.MISC)
                    .sized(3f, 0.5f)
                    .build("paladins_healing_zone"));
}
