/*
 * Declares three plain items with default properties in a deferred item register under the mod's
 * namespace; their holders resolve only after ITEMS is registered on the mod event bus.
 */
package org.bb.echoes_of_calamity_weapons.items.logo;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModLogo {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("echoes_of_calamity_weapons");

    public static final DeferredItem<Item> EOCW_LOGO =
            ITEMS.register("eocw_logo",
                    () -> new Item(new Item.Properties())
            );

    public static final DeferredItem<Item> SETTINGS_ICON =
            ITEMS.register("settings_icon",
                    () -> new Item(new Item.Properties())
            );

    /**
     * The registry name eocw_guideme_book differs from the field name.
     */
    public static final DeferredItem<Item> EOCW_GUIDEBOOK =
            ITEMS.register("eocw_guideme_book",
                    () -> new Item(new Item.Properties())
            );
}
