/*
 * Declares the mod's sound events through a deferred register, each created lazily as a
 * variable-range sound whose id is its name in the mod namespace.
 */
package org.bb.echoes_of_calamity_weapons.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Declared before the holders below because static fields initialise top to bottom, and
     * registerSound would otherwise see a null register.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT,
            "echoes_of_calamity_weapons");

    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_BREAK = registerSound("magic_ice_circle");
    public static final DeferredHolder<SoundEvent, SoundEvent> ICE_ATTACK = registerSound("ice_attack");

    /**
     * The name is used for both the registry entry and the sound's path, so "ice_attack" yields
     * echoes_of_calamity_weapons:ice_attack.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> registerSound(String name) {
        return SOUNDS.register(name,
                () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons",
                        name)));
    }
}
