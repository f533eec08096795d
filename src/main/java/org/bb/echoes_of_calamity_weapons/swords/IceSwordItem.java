/*
 * Defines a diamond-tier sword whose tooltip puts HoverText ability lines, under the legendary ice
 * sword name, before the default lines. createAttributes adds 5 plus diamond's 3 to the base
 * damage of 1 for 9, and -2.4 to the base speed of 4 for 1.6.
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

public class IceSwordItem extends SwordItem {
    public IceSwordItem() {
        super(Tiers.DIAMOND, new Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 5, -2.4f)));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        HoverText.addAbilityTooltip(stack, context, tooltipComponents, Data.Legendary(Data.IceSwordName));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
