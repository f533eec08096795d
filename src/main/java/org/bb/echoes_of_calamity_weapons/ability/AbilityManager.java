/*
 * Keeps the global list of weapon abilities and decides through item tags which of them apply to a
 * given stack. registerAbilities rebuilds the shared ABILITIES list during common setup;
 * getAbilitiesForItem only reads it, so before setup it finds nothing. A stack qualifies for an
 * ability only if it carries the umbrella EOCW_BH tag as well as that ability's own required tag.
 */
package org.bb.echoes_of_calamity_weapons.ability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.bb.echoes_of_calamity_weapons.ability.ice_sword.IceDashAbility;
import org.bb.echoes_of_calamity_weapons.ability.ice_sword.IceMagicCircleUltimateAbility;
import org.bb.echoes_of_calamity_weapons.ability.ice_sword.IceSealAbility;
import org.bb.echoes_of_calamity_weapons.ability.ice_sword.IceWaveAbility;
import org.bb.echoes_of_calamity_weapons.ability.ice_sword.IcicleShotAbility;
import org.bb.echoes_of_calamity_weapons.ability.paladins_hammer.GreatProtectionAbility;
import org.bb.echoes_of_calamity_weapons.ability.paladins_hammer.PaladinsHealingZoneAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;

import static org.bb.echoes_of_calamity_weapons.EchoesOfCalamityWeapons.MODID;

public class AbilityManager {
    /**
     * Shared mutable list. Insertion order in registerAbilities is the order getAbilitiesForItem
     * returns.
     */
    public static final List<WeaponAbility> ABILITIES = new ArrayList<>();
    /**
     * Gate tag: a stack without it gets no abilities, even if it carries a per-ability tag.
     */
    public static final TagKey<Item> EOCW_BH = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_eocw));
    /**
     * Each key is built from the mod id plus a path stored in Data; the tag's data decides which
     * items get the ability.
     */
    public static final TagKey<Item> ICE_ICICLE_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_ice_icicle));
    public static final TagKey<Item> ICE_WAVE_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_ice_wave));
    public static final TagKey<Item> ICE_DASH_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_ice_dash));
    public static final TagKey<Item> ICE_SEAL_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_ice_seal));
    public static final TagKey<Item> ICE_MAGIC_CIRCLE_ULTIMATE_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_ice_magic_circle_ultimate));
    public static final TagKey<Item> PALADINS_HEALING_ZONE_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_paladins_healing_zone));
    public static final TagKey<Item> PALADINS_GREAT_PROTECTION_TAG = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, Data.tag_great_protection));

    public static void registerAbilities() {
        // Clearing first keeps a repeated call from adding every ability twice.
        ABILITIES.clear();
        ABILITIES.add(new IcicleShotAbility());
        ABILITIES.add(new IceWaveAbility());
        ABILITIES.add(new IceDashAbility());
        ABILITIES.add(new IceSealAbility());
        ABILITIES.add(new IceMagicCircleUltimateAbility());
        ABILITIES.add(new PaladinsHealingZoneAbility());
        ABILITIES.add(new GreatProtectionAbility());
    }

    /**
     * Builds a new list on each call, so callers may change it freely. Example: a stack tagged
     * EOCW_BH, ICE_WAVE_TAG and ICE_DASH_TAG yields [IceWaveAbility, IceDashAbility] in ABILITIES
     * order. A stack lacking EOCW_BH yields an empty list.
     */
    public static List<WeaponAbility> getAbilitiesForItem(ItemStack stack) {
        List<WeaponAbility> list = new ArrayList<>();
        if (!stack.is(EOCW_BH)) return list;
        for (WeaponAbility ability : ABILITIES) {
            if (stack.is(ability.getRequiredTag())) {
                list.add(ability);
            }
        }
        return list;
    }
}
