// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.Tier.
package net.minecraft.world.item;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();
}
