/*
 * Icicle shot ability. Depending on variantIndex, onUse fires one IcicleProjectile, or three with
 * rotation offsets 0, -15 and 15, then plays a snow golem shooting sound once. Its icon follows
 * the variant stored on the stack under SELECTED_VARIANT_INDEX. onUse, by contrast, acts on the
 * index it is handed.
 */
package org.bb.echoes_of_calamity_weapons.ability.ice_sword;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IcicleProjectile;
import org.bb.echoes_of_calamity_weapons.keybinds.ModKeyMappings;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;

public class IcicleShotAbility extends WeaponAbility {

    @Override
    public String getId() {
        // Unlike the other abilities, the id comes from its own Data field rather than from the
        // tag path constant.
        return Data.icicle_shot_Id;
    }

    @Override
    public int getCooldownSeconds() {
        return Data.IcicleShotAbility_cd;
    }

    @Override
    public ResourceLocation getIcon(ItemStack stack) {
        // A stack without the component counts as 0. Only the value 1 shows the triple icon; every
        // other value shows the single icon.
        int variant = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
        return variant == 1 ? Data.getIcicleTripleIcon() : Data.getIcicleSingleIcon();
    }

    @Override
    public TagKey<Item> getRequiredTag() {
        return AbilityManager.ICE_ICICLE_TAG;
    }

    @Override
    public Component getName() {
        return Data.IcicleShot;
    }

    @Override
    public List<Component> getVariants() {
        return Data.IcicleShotAbilityVariants;
    }

    @Override
    public KeyMapping getKeybindNum(){
        return ModKeyMappings.KEY_ABILITY_PROJECTILE;
    }

    @Override
    public void onUse(Level level, Player player, ItemStack stack, int variantIndex) {
        // Index 0 fires one icicle; any other index fires three, the centre shot plus one to each
        // side.
        if (variantIndex == 0) {
            shootIcicle(level, player, 0);
        } else {
            shootIcicle(level, player, 0);
            shootIcicle(level, player, -15);
            shootIcicle(level, player, 15);
        }
        // One sound per cast, however many icicles were fired.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.SNOW_GOLEM_SHOOT, SoundSource.PLAYERS, 1.0f, 1.0f);
    }

    /**
     * Every icicle gets the same damage from Data and the same 1.5f; only the rotation offset
     * differs.
     */
    private void shootIcicle(Level level, Player player, float rotationOffset) {
        IcicleProjectile icicle = new IcicleProjectile(level, player, Data.IcicleProjectileDamage, 1.5f, rotationOffset);
        level.addFreshEntity(icicle);
    }
}
