// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.ItemStack: item, count, data components, enchantments, NBT form.
package net.minecraft.world.item;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    public static final StreamCodec<ByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(ItemStack::write, ItemStack::read);
    private final Item item;
    private int count;
    /**
     * Stacks start with no components, so get returns null for anything not set, unlike Minecraft,
     * where a stack also sees its item's default components.
     */
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
    private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item item) { return getItem() == item; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }

    @SuppressWarnings("unchecked")
    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return (T) components.get(type.get()); }

    public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T defaultValue) {
        T value = get(type);
        return value == null ? defaultValue : value;
    }

    @SuppressWarnings("unchecked")
    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) { return (T) components.put(type.get(), value); }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    /**
     * Overwrites any earlier level, even with a lower or zero one; Minecraft's keeps the higher
     * level and ignores levels below one.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    /**
     * Copies an empty stack as it is; Minecraft's returns EMPTY for it.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }

    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        getItem().appendHoverText(this, context, lines, flag);
        return lines;
    }

    /**
     * Writes its own layout with enchantments under a separate key; Minecraft keeps enchantments
     * as a component and throws when saving an empty stack.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
        tag.putInt("count", count);
        CompoundTag saved = new CompoundTag();
        components.forEach((type, value) -> {
            if (type.codec() != null) saved.put(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((DataComponentType) type).codec().encode(value));
        });
        tag.put("components", saved);
        CompoundTag enchants = new CompoundTag();
        enchantments.forEach((e, level) -> enchants.putInt(e.getRegisteredName(), level));
        tag.put("enchantments", enchants);
        return tag;
    }

    /**
     * Bad or mismatched data throws here; Minecraft's decodes through the stack codec, logs the
     * error and gives an empty result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        CompoundTag c = (CompoundTag) tag;
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(c.getString("id")));
        if (item == null || item == Items.AIR) return Optional.empty();
        ItemStack stack = new ItemStack(item, c.getInt("count"));
        CompoundTag saved = c.getCompound("components");
        for (String key : saved.getAllKeys()) {
            DataComponentType type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(key));
            stack.components.put(type, type.codec().decode(saved.get(key)));
        }
        CompoundTag enchants = c.getCompound("enchantments");
        for (String key : enchants.getAllKeys())
            stack.enchant(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(key))), enchants.getInt(key));
        return Optional.of(stack);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void write(ByteBuf buffer, ItemStack stack) {
        ByteBufCodecs.STRING_UTF8.encode(buffer, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        buffer.writeInt(stack.count);
        List<DataComponentType<?>> synced = stack.components.keySet().stream().filter(type -> type.streamCodec() != null).toList();
        buffer.writeInt(synced.size());
        for (DataComponentType<?> type : synced) {
            ByteBufCodecs.STRING_UTF8.encode(buffer, BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString());
            ((StreamCodec) type.streamCodec()).encode(buffer, stack.components.get(type));
        }
        buffer.writeInt(stack.enchantments.size());
        stack.enchantments.forEach((enchantment, level) -> {
            ByteBufCodecs.STRING_UTF8.encode(buffer, enchantment.getRegisteredName());
            buffer.writeInt(level);
        });
    }

    private static ItemStack read(ByteBuf buffer) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buffer))), buffer.readInt());
        for (int i = buffer.readInt(); i > 0; i--) {
            DataComponentType<?> type = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buffer)));
            stack.components.put(type, type.streamCodec().decode(buffer));
        }
        for (int i = buffer.readInt(); i > 0; i--)
            stack.enchant(RegistryAccess.BUILTIN.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buffer)))), buffer.readInt());
        return stack;
    }

    @Override public String toString() { return count + " " + getItem(); }
}
