/*
 * Defines a netherite-tier sword whose tooltip puts HoverText ability lines, under the mythic
 * Eternal Dawn name, before the default lines. Damage is the base 1 plus 6 plus netherite's 4, 11
 * in all, and speed is 4 minus 2.4, which is 1.6.
 */
package org.bb.echoes_of_calamity_weapons.swords;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.data.HoverText;

public class TheEternalDawnItem extends SwordItem {
    public TheEternalDawnItem() {
        super(Tiers.NETHERITE, new Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -2.4f)));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        HoverText.addAbilityTooltip(stack, context, tooltipComponents, Data.Mythic(Data.TheEternalDawnName));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
