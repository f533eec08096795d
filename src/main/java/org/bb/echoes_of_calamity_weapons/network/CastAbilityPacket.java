/*
 * Carries a client request to use the selected ability of the item in the server player's main
 * hand. The payload is empty; the server reads the ability index, variant and cooldown end ticks
 * from the stack's data components, runs the ability once its cooldown has passed and records a
 * new end tick.
 */
package org.bb.echoes_of_calamity_weapons.network;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.data.Data;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;

public record CastAbilityPacket() implements CustomPacketPayload {
    public static final Type<CastAbilityPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "cast_ability"));

    public static final StreamCodec<ByteBuf, CastAbilityPacket> STREAM_CODEC =
            StreamCodec.unit(new CastAbilityPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final CastAbilityPacket packet, final IPayloadContext context) {
        // enqueueWork runs the handler on the main server thread, where the world and item stack
        // may be touched.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                ItemStack stack = player.getMainHandItem();

                List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);
                if (abilities.isEmpty()) return;

                int index = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);
                int variantIndex = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);

                // An out-of-range stored index falls back to the first ability; the variant index
                // is passed on as stored.
                if (index < 0 || index >= abilities.size()) index = 0;

                WeaponAbility ability = abilities.get(index);

                long gameTime = player.level().getGameTime();
                CompoundTag cooldowns = stack.getOrDefault(ModDataComponents.ABILITY_COOLDOWNS, new CompoundTag());
                // Cooldowns map ability id to the game tick it ends; a missing id reads as 0, so
                // an unused ability is ready.
                long endTick = cooldowns.getLong(ability.getId());

                if (gameTime >= endTick) {
                    ability.onUse(player.level(), player, stack, variantIndex);
                    if (ability.getCooldownSeconds() > 0) {
                        CompoundTag newCooldowns = cooldowns.copy();
                        // The tag is copied so the component gets a new value instead of the
                        // stored one being changed in place; a 5-second cooldown at tick 1000 ends
                        // at tick 1100.
                        newCooldowns.putLong(ability.getId(), gameTime + ability.getCooldownSeconds() * 20L);
                        stack.set(ModDataComponents.ABILITY_COOLDOWNS, newCooldowns);
                    }
                } else
                    player.displayClientMessage(Data.AbilityOnCooldown, true);
            }
        });
    }
}
