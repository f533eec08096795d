/*
 * Checks passive combat rules in a fresh world. These are the ice-sealed effect's damage, healing
 * and movement handling, and the paladin's hammer's magic cut and effect lengthening while held.
 * The hammer cases are compared against the ice sword, which does neither.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.effect.MobEffects;

import org.bb.echoes_of_calamity_weapons.effect.ModEffects;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatRulesTest {
    @BeforeEach
    void newWorld() {
        Host.boot();
    }

    @Test
    void iceSealedHealsHoldsStillAndTakesOnlyTheVoidsDamage() {
        // The sealed player ignores 5 generic damage and stays at 20.
        Host.run("/effect echoes_of_calamity_weapons:ice_sealed 3", "/damage 5 generic");
        assertEquals(20, Host.player().getHealth());
        // Damage from falling out of the world still lands, 20 to 15.
        Host.run("tick 10", "/damage 5 fell_out_of_world");
        assertEquals(15, Host.player().getHealth());
        Host.player().setDeltaMovement(1, 0.5, 1);
        Host.run("tick");
        // One sealed tick heals 0.16 and zeroes the velocity just set.
        assertEquals(15.16, Host.player().getHealth(), 1e-4);
        assertEquals(0, Host.player().getDeltaMovement().lengthSqr());
        // The 3 seconds are 60 ticks, so after 71 ticks in all the effect has ended.
        Host.run("tick 60");
        assertEquals(false, Host.player().hasEffect(ModEffects.ICE_SEALED));
    }

    @Test
    void holdingTheHammerCutsMagicDamageOnly() {
        Host.run("/give echoes_of_calamity_weapons:paladins_hammer", "/damage 10 magic");
        // With the hammer held, 10 magic costs 7 (20 to 13), while 10 generic costs the full 10
        // (13 to 3).
        assertEquals(13, Host.player().getHealth(), 1e-4);
        Host.run("tick 10", "/damage 10 generic");
        assertEquals(3, Host.player().getHealth(), 1e-4);
        Host.boot();
        Host.run("/give echoes_of_calamity_weapons:ice_sword", "/damage 10 magic");
        assertEquals(10, Host.player().getHealth());
    }

    @Test
    void holdingTheHammerLengthensBeneficialEffectsOncePerSecond() {
        // Speed for 10 s would be 200 ticks, as the ice sword case shows, but with the hammer held
        // it reads 840. Regeneration for 60 s reads 1440, and poison keeps its plain 200.
        Host.run("/give echoes_of_calamity_weapons:paladins_hammer", "/effect speed 10", "/effect regeneration 60", "/effect poison 10");
        assertEquals(840, Host.player().getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        assertEquals(1440, Host.player().getEffect(MobEffects.REGENERATION).getDuration());
        assertEquals(200, Host.player().getEffect(MobEffects.POISON).getDuration());
        // Ten ticks on, speed has run down to 830, and the 30-second reapply leaves it there.
        Host.run("tick 10", "/effect speed 30");
        assertEquals(830, Host.player().getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        Host.boot();
        Host.run("/give echoes_of_calamity_weapons:ice_sword", "/effect speed 10");
        assertEquals(200, Host.player().getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
    }
}
