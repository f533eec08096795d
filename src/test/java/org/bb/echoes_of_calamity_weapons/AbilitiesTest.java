/*
 * Checks each weapon ability end to end through Host's console. Every test boots a fresh world
 * holding the ice sword, presses keys, advances ticks, and then inspects health, effects, spawned
 * entities and the held item's data components. Selection is read back from the main-hand item.
 * Projectile fans are compared as sorted, rounded yaws, so spawn order does not matter. Index
 * arithmetic assumes the ice sword's five abilities, where C with alt steps forward and C with
 * shift steps back, both wrapping.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;

import org.bb.echoes_of_calamity_weapons.effect.ModEffects;
import org.bb.echoes_of_calamity_weapons.entity.IceMagicCircleEntity;
import org.bb.echoes_of_calamity_weapons.entity.IcePrisonEntity;
import org.bb.echoes_of_calamity_weapons.entity.PaladinsHealingZoneEntity;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceSealEntity;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceWaveProjectile;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IcicleProjectile;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AbilitiesTest {
    @BeforeEach
    void newWorld() {
        Host.boot();
        Host.run("/give echoes_of_calamity_weapons:ice_sword");
    }

    /**
     * An item that has never had an ability chosen carries no component, so it reads as index 0,
     * the first ability.
     */
    private static int selected() {
        return Host.player().getMainHandItem().getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
    }

    private static int variant() {
        return Host.player().getMainHandItem().getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
    }

    /**
     * Returns the last matching entity, so it relies on the newest summon being listed last in the
     * level's entity list.
     */
    private static <T extends LivingEntity> T summon(Class<T> type, String command) {
        Host.run("/summon " + command);
        List<T> all = Host.all(type);
        return all.get(all.size() - 1);
    }

    /**
     * Yaw is rounded to whole degrees and sorted, so a triple shot reads as [-15, 0, 15] whatever
     * order the icicles spawned in.
     */
    private static List<Integer> yaws(Class<? extends Entity> type) {
        return Host.all(type).stream().map(e -> Math.round(e.getYRot())).sorted().toList();
    }

    @Test
    void castRunsTheSelectedAbilityOnceThenWaitsForItsCooldown() {
        Zombie zombie = summon(Zombie.class, "zombie 0 0 5");
        Host.run("key R");
        assertEquals(List.of(0), yaws(IcicleProjectile.class));
        Host.run("tick 4");
        assertEquals(10, zombie.getHealth());
        // This traces a 40-tick cooldown. At 4 + 35 = 39 ticks after the first cast, the key only
        // prints the red cooldown message and plays no shot. One tick later it shoots again.
        Host.run("tick 35");
        String out = Host.run("key R");
        assertTrue(out.contains("[actionbar red] Ability is on cooldown!"), out);
        assertFalse(out.contains("snow_golem.shoot"), out);
        Host.run("tick");
        assertTrue(Host.run("key R").contains("snow_golem.shoot"));
    }

    @Test
    void shiftAndAltCSwitchAbilitiesWrappingAndResetTheVariant() {
        // Shift steps back and wraps from 0 to 4; alt steps forward and wraps from 4 to 0.
        Host.run("key C shift");
        assertEquals(4, selected());
        Host.run("key C alt");
        assertEquals(0, selected());
        // Opens the wheel, clicks the Triple slot and closes it again, leaving variant 1 on
        // ability 0.
        Host.run("key C", "click 213 170", "key C");
        assertEquals(1, variant());
        // Changing ability resets the variant, so ability 1 starts at variant 0.
        Host.run("key C alt");
        assertEquals(1, selected());
        assertEquals(0, variant());
    }

    @Test
    void hotkeySelectsItsAbilityAndCastsIt() {
        // The default-ability hotkey jumps straight to index 2 and casts it, giving the same 2.5
        // forward velocity as the dash test.
        Host.run("bind key.eocw.ability_default G", "key G");
        assertEquals(2, selected());
        assertEquals(2.5, Host.player().getDeltaMovement().z, 1e-9);
        // Alt three times walks 2, 3, 4, 0. The wheel then sets variant 1 on ability 0 before the
        // reinforced hotkey jumps to index 1. That cast leaves a single wave at yaw 0 rather than
        // a fan.
        Host.run("key C alt", "key C alt", "key C alt", "key C", "click 213 170", "key C", "bind key.eocw.ability_reinforced V", "key V");
        assertEquals(1, selected());
        assertEquals(List.of(0), yaws(IceWaveProjectile.class));
    }

    @Test
    void icicleTripleShootsThreeFifteenDegreesApart() {
        Host.run("key C", "click 213 170", "key C", "key R");
        assertEquals(List.of(-15, 0, 15), yaws(IcicleProjectile.class));
    }

    @Test
    void iceWaveMightyHitsHardAndFlurryFansFiveWeakWaves() {
        Zombie zombie = summon(Zombie.class, "zombie 0 0 5");
        // The single wave takes the zombie from 20 to 5 within 10 ticks, and by 20 ticks no wave
        // is left in the world.
        Host.run("key C alt", "key R", "tick 10");
        assertEquals(5, zombie.getHealth());
        Host.run("tick 10");
        assertTrue(Host.all(IceWaveProjectile.class).isEmpty());

        // A second boot gives a fresh world, so the zombie is summoned again and the sword given
        // again before the flurry variant is chosen.
        Host.boot();
        zombie = summon(Zombie.class, "zombie 0 0 5");
        Host.run("/give echoes_of_calamity_weapons:ice_sword", "key C alt", "key C", "click 213 170", "key C", "key R");
        assertEquals(List.of(-20, -10, 0, 10, 20), yaws(IceWaveProjectile.class));
        Host.run("tick 10");
        // Five waves 10 degrees apart cost the zombie only 3 health in total, 20 to 17.
        assertEquals(17, zombie.getHealth());
    }

    @Test
    void iciclesAndWavesShotByAMobHitAsItsAttack() {
        Zombie zombie = summon(Zombie.class, "zombie 0 0 2");
        Villager villager = summon(Villager.class, "villager 0 0 6");
        // The projectiles are built directly with the zombie as owner. The villager's loss of 7
        // equals the 3 and 4 passed as the third constructor argument.
        zombie.level().addFreshEntity(new IcicleProjectile(zombie.level(), zombie, 3, 1, 0));
        zombie.level().addFreshEntity(new IceWaveProjectile(zombie.level(), zombie, 4, 1, 0));
        Host.run("tick 6");
        assertEquals(13, villager.getHealth());
    }

    @Test
    void iceDashThrustsForwardAndHitsWhatIsNear() {
        Zombie zombie = summon(Zombie.class, "zombie 0 0 1.5");
        // Two alt presses move from 0 to 2, the dash.
        Host.run("key C alt", "key C alt", "key R");
        assertEquals(2.5, Host.player().getDeltaMovement().z, 1e-9);
        // 20 - 2 - 4.5 = 13.5 health remains after the thrust's hit.
        assertEquals(20 - 2 - 9 / 2.0, zombie.getHealth(), 1e-6);
        assertTrue(zombie.getDeltaMovement().z > 0);
    }

    @Test
    void iceSealSealsThePlayerAndLeavesAVisualWhileItLasts() {
        // Shift twice steps 0 to 4 to 3.
        Host.run("key C shift", "key C shift", "key R");
        assertEquals(50, Host.player().getEffect(ModEffects.ICE_SEALED).getDuration());
        assertEquals(1, Host.all(IceSealEntity.class).size());
        // The visual survives 49 ticks and is gone at tick 50 together with the effect, matching
        // the effect's 50-tick duration.
        Host.run("tick 49");
        assertEquals(1, Host.all(IceSealEntity.class).size());
        Host.run("tick");
        assertTrue(Host.all(IceSealEntity.class).isEmpty());
        assertFalse(Host.player().hasEffect(ModEffects.ICE_SEALED));
    }

    @Test
    void iceMagicCircleSlowsThenImprisonsMobsButNotPlayers() {
        Zombie zombie = summon(Zombie.class, "zombie 0 0 2");
        Villager villager = summon(Villager.class, "villager 1 0 1");
        // Shift once selects index 4. One tick after the cast, the zombie is slowed and the
        // villager weakened, while the player has no slowness.
        Host.run("key C shift", "key R", "tick");
        assertTrue(zombie.hasEffect(MobEffects.MOVEMENT_SLOWDOWN) && villager.hasEffect(MobEffects.WEAKNESS));
        assertFalse(Host.player().hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        // The circle's sound plays within the next 100 ticks. Ten ticks after that, both mobs ride
        // prisons, the player rides nothing and the circle is gone.
        assertTrue(Host.run("tick 100").contains("[sound] echoes_of_calamity_weapons:magic_ice_circle"));
        Host.run("tick 10");
        assertTrue(zombie.getVehicle() instanceof IcePrisonEntity && villager.getVehicle() instanceof IcePrisonEntity);
        assertNull(Host.player().getVehicle());
        assertTrue(Host.all(IceMagicCircleEntity.class).isEmpty());
        // Hurting the prison passes 4 damage to its rider, taking the zombie from 20 to 16.
        zombie.getVehicle().hurt(zombie.damageSources().generic(), 4);
        assertEquals(16, zombie.getHealth());
        // 162 more ticks end the prison and free the zombie.
        Host.run("tick 162");
        assertNull(zombie.getVehicle());
        assertTrue(Host.all(IcePrisonEntity.class).isEmpty());
    }

    @Test
    void healingZoneHealsPlayersAndTamedPetsOnly() {
        // The test expects the hammer to be the held item, with the player at 10 health before
        // casting.
        Host.run("/give echoes_of_calamity_weapons:paladins_hammer", "/damage 10 generic");
        Wolf pet = summon(Wolf.class, "wolf 1 0 1 tame");
        Wolf wild = summon(Wolf.class, "wolf -1 0 1");
        Zombie zombie = summon(Zombie.class, "zombie 0 0 2");
        // Each mob takes 4, so both wolves stand at 4 and the zombie at 16 before the zone.
        for (LivingEntity e : List.of(pet, wild, zombie)) e.hurt(e.damageSources().generic(), 4);
        Host.run("key R", "tick 11");
        // After 11 ticks the player and the tamed wolf have each regained 4; the wild wolf and the
        // zombie have not.
        assertEquals(14, Host.player().getHealth());
        assertEquals(8, pet.getHealth());
        assertEquals(4, wild.getHealth());
        assertEquals(16, zombie.getHealth());
        // 101 ticks after the cast the zone has expired.
        Host.run("tick 90");
        assertTrue(Host.all(PaladinsHealingZoneEntity.class).isEmpty());
    }

    @Test
    void greatProtectionCleansesAndShieldsAllies() {
        Host.run("/give echoes_of_calamity_weapons:paladins_hammer", "/effect poison 10");
        Wolf pet = summon(Wolf.class, "wolf 1 0 1 tame");
        Wolf wild = summon(Wolf.class, "wolf -1 0 1");
        Villager villager = summon(Villager.class, "villager 9 0 0");
        Zombie zombie = summon(Zombie.class, "zombie 0 0 2");
        villager.addEffect(new MobEffectInstance(MobEffects.POISON, 200));
        // Alt once selects the hammer's second ability. The villager at x = 9 is still reached.
        Host.run("key C alt", "key R");
        for (LivingEntity ally : List.of(Host.player(), pet, villager)) {
            assertFalse(ally.hasEffect(MobEffects.POISON));
            assertEquals(1, ally.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
            assertEquals(2, ally.getEffect(MobEffects.ABSORPTION).getAmplifier());
        }
        // Resistance lasts 200 ticks and absorption 100.
        assertEquals(200, villager.getEffect(MobEffects.DAMAGE_RESISTANCE).getDuration());
        assertEquals(100, villager.getEffect(MobEffects.ABSORPTION).getDuration());
        assertTrue(wild.getActiveEffects().isEmpty() && zombie.getActiveEffects().isEmpty());
    }
}
