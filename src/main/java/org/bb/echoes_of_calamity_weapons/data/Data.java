/*
 * Holds the mod's shared constants: translatable text for ability names and variants, string tag
 * keys, cooldown values, damage, lifetimes, entity sizes and HUD layout numbers. Icon getters
 * choose between the new and old texture folders based on the client config. Rarity helpers wrap
 * an item name in colored angle brackets, with more brackets for higher rarity. Most fields are
 * public static and not final, so other code reads them directly. The Component fields are built
 * once, when the class loads.
 */
package org.bb.echoes_of_calamity_weapons.data;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.colors.ColorUtil;
import org.bb.echoes_of_calamity_weapons.config.ClientConfig;

public class Data {
    /**
     * Prefix for the translation keys below, so "icicle_shot" becomes the key
     * eocw.text.icicle_shot.
     */
    private final static String modId_text = "eocw.text.";
    public static final int intInfinity = 999999999;
    /**
     * Each variant's position in its list is its index, so the single-shot key is variant 0 and
     * the triple-shot key is variant 1.
     */
    public static List<Component> IcicleShotAbilityVariants = List.of(Component.translatable(modId_text + "icicle_shot_ability.single"), Component.translatable(modId_text + "icicle_shot_ability.triple"));
    public static List<Component> IceWaveAbilityVariants = List.of(Component.translatable(modId_text + "ice_wave_ability.mighty"), Component.translatable(modId_text + "ice_wave_ability.flurry"));
    // ability types
    public static List<Component> AbilityDefault = List.of(Component.translatable(modId_text + "ability.default"));
    // ability names
    public static Component IcicleShot = Component.translatable(modId_text + "icicle_shot");
    public static Component IceDash = Component.translatable(modId_text + "ice_dash");
    public static Component IceSeal = Component.translatable(modId_text + "ice_seal");
    public static Component IceWave = Component.translatable(modId_text + "ice_wave");
    public static Component IceMagicCircle = Component.translatable(modId_text + "ice_magic_circle");
    public static Component PaladinsHealingZone = Component.translatable(modId_text + "paladins_healing_zone");
    public static Component PaladinsGreatProtection = Component.translatable(modId_text + "paladins_great_protection");
    public static Component AbilityOnCooldown = Component.translatable(modId_text+"ability.ability_on_cd").withStyle(ChatFormatting.RED);
    public static Component Abilities = Component.translatable(modId_text+"ability.abilities").withStyle(ChatFormatting.GRAY);
    /**
     * Builds the selected-ability line: the gold selected_ability text followed by the ability's
     * name in aqua. The name is copied before styling, so the ability's own component is not
     * restyled.
     */
    public static Component SelectedAbility(WeaponAbility selectedAbility) {
        return Component.translatable("eocw.ability.selected_ability")
                .withStyle(ChatFormatting.GOLD)
                .append(selectedAbility.getName().copy().withStyle(ChatFormatting.AQUA));
    }
    /**
     * A single MutableComponent shared by every reader, so anything appended to it directly is
     * seen by all later readers.
     */
    public static MutableComponent mode = Component.translatable("eocw.ability.mode").withStyle(ChatFormatting.GOLD);
    // tags
    public static String icicle_shot_Id = "icicle_shot";
    public static String tag_eocw = "eocw_bh";
    public static String tag_ice_icicle = "ice_icicle";
    public static String tag_ice_wave = "ice_wave";
    public static String tag_ice_dash = "ice_dash";
    public static String tag_ice_seal = "ice_seal";
    public static String tag_ice_magic_circle_ultimate = "ice_magic_circle";
    public static String tag_great_protection = "paladins_great_protection";
    public static String tag_paladins_healing_zone = "paladins_healing_zone";
    // abilities cd
    public static int IcicleShotAbility_cd = 2;
    public static int IceDashAbility_cd = 5;
    public static int IceSealAbility_cd = 15;
    public static int IceWaveAbility_cd = 8;
    public static int IceMagicCircleUlt_cd = 50;
    public static int PaladinsHealingZone_cd = 15;
    public static int PaladinsGreatProtection_cd = 35;

    // hammer values
    public static final float PaladinsHammerProjectileDamage = 8;
    public static final float PaladinsHammerBlocksFlyDistance = 15.0f;
    // ice wave and icicle projectile.
    public static float IceWaveProjectileDamage = 15.0f;
    public static float IcicleProjectileDamage = 10.0f;

    // magic circle lifetime
    public static float IceMagicCircleLifeTime = 5f;
    public static float IcePrisonLifetime = 8f;

    // particles
    public static float IceMagicCircleParticlesDuration = 0.5f;

    // entities sizes
    public static float MagicCircleSizeWidth = 5f;
    public static float MagicCircleSizeHeight = 0.1f;
    public static float IceSealSizeWidth = 1f;
    public static float IceSealSizeHeight = 2f;
    public static float IceSlashSizeWidth = 3f;
    public static float IceSlashSizeHeight = 0.5f;
    public static float IcicleSize = 0.5f;

    public static float IceWaveMaxDistance = 10f;
    public static float IcicleMaxDistance = 10f;

    // hud data:
    public static int getAbilityIconSize() { return 22; }
    public static int getCenterIconSize() { return 32; }
    public static int getIconSpacing() { return 40; }
    public static float getAnimationSpeed() { return 0.2f; }
    public static int getHudBottomOffset() { return 65; }


    /**
     * Every icon path is resolved in the echoes_of_calamity_weapons namespace.
     */
    private static ResourceLocation rlBuilder(String path) {
        return ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", path);
    }
    /**
     * Uses the new folder only when the client spec has loaded and its flag is true. Otherwise it
     * uses the old folder, for example textures/gui/ability_icons/old/icicle_single_icon.png. The
     * isLoaded check comes first because a config value can only be read once the spec is loaded.
     */
    public static ResourceLocation getIcicleSingleIcon() {
        String name = "icicle_single";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    /**
     * Uses the same folder selection as the single icon, with the file name icicle_triple.
     */
    public static ResourceLocation getIcicleTripleIcon() {
        String name = "icicle_triple";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    public static ResourceLocation getIceSlashIcon() {
        String name = "ice_slash";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    public static ResourceLocation getIceDashIcon() {
        String name = "ice_dash";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    public static ResourceLocation getIceMagicCircleIcon() {
        String name = "ice_magic_circle";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    public static ResourceLocation getIceSealIcon() {
        String name = "ice_seal";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    public static ResourceLocation getPaladinsHealingZoneIcon() {
        String name = "paladins_healing_zone";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }

    /**
     * The file name here is great_protection, without the paladins_ prefix that the tag and name
     * key use.
     */
    public static ResourceLocation getGreatProtectionIcon() {
        String name = "great_protection";
        if (ClientConfig.SPEC.isLoaded()) {
            if (ClientConfig.INSTANCE.isHighTexture.get()) {
                return rlBuilder("textures/gui/ability_icons/new/" + name + "_icon.png");
            }
        }
        return rlBuilder("textures/gui/ability_icons/old/" + name + "_icon.png");
    }



    // text, names of items:
    public static Component IceSwordName = Component.translatable("eocw.item.ice_sword");
    public static Component PaladinsHammerName = Component.translatable("eocw.item.paladins_hammer");
    public static Component TheEternalDawnName = Component.translatable("eocw.item.the_eternal_dawn");
    public static Component IceHammerName = Component.translatable("eocw.item.ice_hammer");


    // rarity componentes text:
    private static String returnLeftIcon(int count) { return "<".repeat(count); }
    private static String returnRightIcon(int count) { return ">".repeat(Math.max(0, count)); }
    /**
     * The left bracket literal carries the color, and the name and right brackets are appended to
     * it as siblings. For example, Rare gives <<name>> with a count of 2.
     */
    private static Component baseC(int c, Component component, int color) {
        return Component.literal(returnLeftIcon(c)).withColor(color)
                .append(component)
                .append(Component.literal(returnRightIcon(c)).withColor(color));
    }

    /**
     * The rarity helpers differ only in bracket count and RGB color. The count rises from 1 for
     * Common to 5 for Mythic, so Legendary yields <<<<name>>>>.
     */
    public static Component Common(Component component) {
        int c = 1;
        int color = ColorUtil.rgb(61, 61, 61);
        return baseC(c, component, color);

    }
    public static Component Rare(Component component) {
        int c = 2;
        int color = ColorUtil.rgb(3, 196, 0);
        return baseC(c, component, color);
    }

    public static Component Epic(Component component) {
        int c = 3;
        int color = ColorUtil.rgb(121, 0, 196);
        return baseC(c, component, color);
    }

    public static Component Legendary(Component component) {
        int c = 4;
        int color = ColorUtil.rgb(255, 255, 0);
        return baseC(c, component, color);
    }

    public static Component Mythic(Component component) {
        int c = 5;
        int color = ColorUtil.rgb(255, 0, 0);
        return baseC(c, component, color);
    }



    //paladin's hammer data var--------------------------
    public static String tagPaladinsHammer = "echoes_of_calamity_weaponsPaladinsHammerItem";
    public static String tagPaladinsHammerReturning = "echoes_of_calamity_weaponsPaladinsHammerItemReturning";
    public static String tagPaladinsHammerX = "echoes_of_calamity_weaponsPaladinsHammerItemStartX";
    public static String tagPaladinsHammerY = "echoes_of_calamity_weaponsPaladinsHammerItemStartY";
    public static String tagPaladinsHammerZ = "echoes_of_calamity_weaponsPaladinsHammerItemStartZ";

}
