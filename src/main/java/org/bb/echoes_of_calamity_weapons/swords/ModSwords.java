/*
 * Registers the mod's weapons as deferred items in the mod namespace, each holder resolving to its
 * item only after register attaches ITEMS to an event bus and registration runs.
 */
package org.bb.echoes_of_calamity_weapons.swords;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSwords {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("echoes_of_calamity_weapons");

    /**
     * Builds attack attributes from the tier plus the extra damage and speed, then hands them with
     * the tier to the factory that constructs the sword.
     */
    private static <T extends SwordItem> DeferredItem<T> registerSword(String name, Tier tier, int additionalDamage, float attackSpeed, BiFunction<Tier, Item.Properties, T> factory) {
        return ITEMS.register(name, () -> {
            Item.Properties properties = new Item.Properties().attributes(SwordItem.createAttributes(tier, additionalDamage, attackSpeed));
            return factory.apply(tier, properties);
        });
    }

    /**
     * Each entry supplies a constructor reference, and its id string becomes the item's path, such
     * as echoes_of_calamity_weapons:ice_sword.
     */
    public static final DeferredItem<IceSwordItem> ICE_SWORD =
            ITEMS.register("ice_sword", IceSwordItem::new);
    public static final DeferredItem<PaladinsHammerItem> PALADINS_HAMMER =
            ITEMS.register("paladins_hammer", PaladinsHammerItem::new);
    public static final DeferredItem<IceHammerItem> ICE_HAMMER =
            ITEMS.register("ice_hammer", IceHammerItem::new);
    public static final DeferredItem<TheEternalDawnItem> THE_ETERNAL_DAWN =
            ITEMS.register("the_eternal_dawn", TheEternalDawnItem::new);

    /**
     * Call once with the mod event bus during mod construction; without it the holders above never
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
