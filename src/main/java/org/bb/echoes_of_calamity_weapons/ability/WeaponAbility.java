/*
 * Abstract contract for one weapon ability: its id, the item tag gating it, display name, icon,
 * cooldown in seconds, variant labels, key binding and the action itself.
 */
package org.bb.echoes_of_calamity_weapons.ability;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class WeaponAbility {
    public abstract String getId();
    public abstract TagKey<Item> getRequiredTag();
    public abstract Component getName();
    public abstract int getCooldownSeconds();
    public abstract ResourceLocation getIcon(ItemStack stack);
    public abstract List<Component> getVariants();
    public abstract KeyMapping getKeybindNum();
    /**
     * variantIndex picks an entry of getVariants(). Ice wave and icicle shot treat 0 as the base
     * form and any other value as the alternate form; the other abilities ignore it.
     */
    public abstract void onUse(Level level, Player player, ItemStack stack, int variantIndex);
}
