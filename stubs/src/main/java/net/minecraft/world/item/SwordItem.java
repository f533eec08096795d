// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.SwordItem.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SwordItem extends Item {
    /**
     * The tier is ignored here; Minecraft's constructor uses it for the sword's tool component.
     */
    public SwordItem(Tier tier, Item.Properties properties) {
        super(properties);
    }

    public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
        return new ItemAttributeModifiers(Map.of(Attributes.ATTACK_DAMAGE, (double) (attackDamage + tier.getAttackDamageBonus()),
                Attributes.ATTACK_SPEED, (double) attackSpeed));
    }
}
