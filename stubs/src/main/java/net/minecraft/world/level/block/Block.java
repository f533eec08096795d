// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.Block (no world blocks here: the ground is flat).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    @Override public Item asItem() { return Items.AIR; }
}
