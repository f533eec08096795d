/*
 * Registers three item data component types under the mod namespace: two integers for a selected
 * ability index and a selected variant index, and a compound tag of ability cooldowns. Each is
 * saved with the stack and synchronized to clients.
 */
package org.bb.echoes_of_calamity_weapons.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "echoes_of_calamity_weapons");

    /**
     * persistent gives the codec used when the stack is saved, and networkSynchronized gives the
     * one used when it is sent to clients. A stack lacking the component has no value, so readers
     * need a default.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> SELECTED_ABILITY_INDEX = DATA_COMPONENTS.register("selected_ability_index",
            () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT).build());

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> SELECTED_VARIANT_INDEX = DATA_COMPONENTS.register("selected_variant_index",
            () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT).build());

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> ABILITY_COOLDOWNS = DATA_COMPONENTS.register("ability_cooldowns",
            () -> DataComponentType.<CompoundTag>builder().persistent(CompoundTag.CODEC).networkSynchronized(ByteBufCodecs.COMPOUND_TAG).build());
}
