/*
 * Defines a netherite-tier hammer with 12 attack damage (1 base, plus 7, plus netherite's 4) and a
 * speed of 1.0, which a right-click throws as a ThrownPaladinsHammer. Its tooltip puts HoverText
 * ability lines under the legendary hammer name before the default ones.
 */
package org.bb.echoes_of_calamity_weapons.swords;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.data.HoverText;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.ThrownPaladinsHammer;

public class PaladinsHammerItem extends SwordItem {
    public PaladinsHammerItem() {
        super(Tiers.NETHERITE, new Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 7, -3.0f)));
    }

    // Right-click throws the hammer; it stays on cooldown until the thrown one is caught.
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server spawns the entity, plays the sound and sets the cooldown; the client
        // still returns success so the hand swings.
        if (!level.isClientSide) {
            ThrownPaladinsHammer hammer = new ThrownPaladinsHammer(level, player, stack);
            // Aims along the player's pitch and yaw at 2.5 blocks per tick with no spread.
            hammer.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 0.0F);
            level.addFreshEntity(hammer);
            // A null player sends the sound to everyone nearby, the thrower included.
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.TRIDENT_THROW.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
            // 100 ticks is 5 seconds. The cooldown is keyed on the item, so it covers every stack
            // of this hammer the player holds.
            player.getCooldowns().addCooldown(this, 100);
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        HoverText.addAbilityTooltip(stack, context, tooltipComponents, Data.Legendary(Data.PaladinsHammerName));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
