/*
 * Sets which ability of the held item is selected, from an index sent by the client. On the server
 * thread it ignores indices outside the item's ability list, and when the selection changes it
 * resets the variant to 0 before storing the new index.
 */
package org.bb.echoes_of_calamity_weapons.network;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.ability.WeaponAbility;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;

public record SetAbilityPacket(int index) implements CustomPacketPayload {
    public static final Type<SetAbilityPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "set_ability"));

    /**
     * The index travels as a VarInt, so small values take one byte.
     */
    public static final StreamCodec<ByteBuf, SetAbilityPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, SetAbilityPacket::index,
            SetAbilityPacket::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SetAbilityPacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                ItemStack stack = player.getMainHandItem();
                List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);
                // This also rejects every index for items with no abilities, since size is then 0.
                if (packet.index < 0 || packet.index >= abilities.size()) return;
                // Compared before the set below, so a variant chosen for the old ability is not
                // used with the new one; re-selecting the current index keeps its variant.
                if (packet.index != stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0))
                    stack.set(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
                stack.set(ModDataComponents.SELECTED_ABILITY_INDEX, packet.index);
            }
        });
    }
}
