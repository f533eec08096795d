/*
 * Steps the held item's selected ability, or the selected variant of that ability, by a signed
 * amount sent from the client. The server handler reads and writes the selection in the stack's
 * data components; an ability change resets the variant to 0, and a variant change also shows the
 * new variant's name on the action bar. Items without abilities are ignored.
 */
package org.bb.echoes_of_calamity_weapons.network;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.codec.ByteBufCodecs;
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

public record SwitchAbilityPacket(int direction, boolean isVariant) implements CustomPacketPayload {

    public static final Type<SwitchAbilityPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "switch_ability"));

    /**
     * Direction is a plain 4-byte int, followed by the variant flag.
     */
    public static final StreamCodec<ByteBuf, SwitchAbilityPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, SwitchAbilityPacket::direction,
            ByteBufCodecs.BOOL, SwitchAbilityPacket::isVariant,
            SwitchAbilityPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final SwitchAbilityPacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                ItemStack stack = player.getMainHandItem();

                List<WeaponAbility> abilities = AbilityManager.getAbilitiesForItem(stack);

                if (abilities.isEmpty()) return;

                int currentIndex = stack.getOrDefault(ModDataComponents.SELECTED_ABILITY_INDEX, 0);

                if (currentIndex < 0 || currentIndex >= abilities.size()) currentIndex = 0;

                if (!packet.isVariant()) {
                    // Java's % keeps the sign, so any negative result is set to the last index:
                    // with 3 abilities, index 2 plus 1 gives 0 and index 0 minus 1 gives -1,
                    // stored as 2.
                    int newIndex = (currentIndex + packet.direction()) % abilities.size();

                    if (newIndex < 0)
                        newIndex = abilities.size() - 1;

                    stack.set(ModDataComponents.SELECTED_ABILITY_INDEX, newIndex);
                    // The variant index restarts at 0 for the newly selected ability.
                    stack.set(ModDataComponents.SELECTED_VARIANT_INDEX, 0);
                } else {
                    WeaponAbility currentAbility = abilities.get(currentIndex);
                    int variantsCount = currentAbility.getVariants().size();

                    // Abilities with one or no variants leave the selection unchanged and show no
                    // message.
                    if (variantsCount > 1) {
                        int currentVariant = stack.getOrDefault(ModDataComponents.SELECTED_VARIANT_INDEX, 0);

                        int newVariant = (currentVariant + packet.direction()) % variantsCount;

                        if (newVariant < 0)
                            newVariant =variantsCount - 1;

                        stack.set(ModDataComponents.SELECTED_VARIANT_INDEX, newVariant);

                        // Data.mode is copied so appending the name does not change the shared
                        // component.
                        MutableComponent msg = Data.mode.copy();
                        msg.append(currentAbility.getVariants().get(newVariant).copy().withStyle(ChatFormatting.AQUA));

                        // true sends the message to the action bar instead of chat.
                        player.displayClientMessage(msg, true);
                    }
                }
            }
        });
    }
}
