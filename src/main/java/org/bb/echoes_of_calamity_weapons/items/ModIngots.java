/*
 * Holds a deferred item register for the mod namespace; register attaches it to the given event
 * bus.
 */
package org.bb.echoes_of_calamity_weapons.items;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModIngots {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("echoes_of_calamity_weapons");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
