/*
 * Checks the thrown paladin's hammer in a fresh world with a zombie at z = 5 and a villager at (1,
 * 0, 8). It covers outbound and return hits, enchantment bonuses, an early return when thrown
 * down, and state kept across a reload. The hammer's item cooldown shows whether it is still out.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;

import org.bb.echoes_of_calamity_weapons.entity.projectiles.ThrownPaladinsHammer;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PaladinsHammerTest {
    private Zombie zombie;
    private Villager villager;

    @BeforeEach
    void newWorld() {
        Host.boot();
        Host.run("/give echoes_of_calamity_weapons:paladins_hammer", "/summon zombie 0 0 5", "/summon villager 1 0 8");
        // Each boot summons one of each, so index 0 is the right mob.
        zombie = Host.all(Zombie.class).get(0);
        villager = Host.all(Villager.class).get(0);
    }

    private static boolean onCooldown() {
        return Host.player().getCooldowns().isOnCooldown(ModSwords.PALADINS_HAMMER.get());
    }

    @Test
    void thrownHammerHitsOnTheWayOutAndBackThenIsCaught() {
        // Throwing plays the trident throw sound and starts the item cooldown.
        assertTrue(Host.run("use").contains("item.trident.throw"));
        assertTrue(onCooldown());
        Host.run("tick 7");
        // By tick 7 the zombie has taken 11 and the villager 8.
        assertEquals(9, zombie.getHealth());
        assertEquals(12, villager.getHealth());
        String out = Host.run("tick 10");
        // On the way back the zombie is hit again and removed, and the villager is not hit a
        // second time. Catching the hammer clears the cooldown.
        assertTrue(zombie.isRemoved());
        assertEquals(12, villager.getHealth());
        assertTrue(out.contains("item.trident.return"), out);
        assertTrue(Host.all(ThrownPaladinsHammer.class).isEmpty());
        assertFalse(onCooldown());
    }

    @Test
    void sharpnessAddsToEveryHitAndSmiteToUndeadOnly() {
        Host.run("/enchant sharpness 1", "/enchant smite 1", "use", "tick 7");
        // Compared with the unenchanted throw, sharpness adds 1 to both mobs, and the zombie alone
        // takes a further 3.75. That gives 15.75 against 9.
        assertEquals(20 - (8 + 1 + 3 + 3.75), zombie.getHealth(), 1e-4);
        assertEquals(20 - (8 + 1), villager.getHealth(), 1e-4);
    }

    @Test
    void thrownAtTheGroundItTurnsBackAtOnce() {
        // Pitch 60 aims steeply down. Within 2 ticks the hammer has returned and the cooldown is
        // gone.
        Host.run("/tp 0 0 0 0 60", "use", "tick 2");
        assertTrue(Host.all(ThrownPaladinsHammer.class).isEmpty());
        assertFalse(onCooldown());
    }

    @Test
    void aReloadedHammerKeepsItsItemStartAndReturning() {
        // Reloading 8 ticks into the flight must keep the thrown item's sharpness and its
        // no-physics state, and the hammer still comes back within 10 ticks.
        Host.run("/enchant sharpness 1", "use", "tick 8", "reload");
        ThrownPaladinsHammer hammer = Host.all(ThrownPaladinsHammer.class).get(0);
        assertEquals(1, hammer.getItem().getEnchantmentLevel(hammer.registryAccess().lookupOrThrow(
                net.minecraft.core.registries.Registries.ENCHANTMENT).getOrThrow(net.minecraft.world.item.enchantment.Enchantments.SHARPNESS)));
        assertTrue(hammer.isNoPhysics());
        Host.run("tick 10");
        assertTrue(Host.all(ThrownPaladinsHammer.class).isEmpty());
        assertFalse(onCooldown());
    }
}
