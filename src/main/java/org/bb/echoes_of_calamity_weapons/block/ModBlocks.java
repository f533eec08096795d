/*
 * Holds a deferred block register for the mod namespace; register attaches it to the given event
 * bus so its entries get registered.
 */
package org.bb.echoes_of_calamity_weapons.block;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("echoes_of_calamity_weapons");

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
