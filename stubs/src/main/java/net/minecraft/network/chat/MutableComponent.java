// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.MutableComponent: text or a translation key, a colour, siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String contents;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private Integer color;

    MutableComponent(String contents, boolean translatable) {
        this.contents = contents;
        this.translatable = translatable;
    }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent append(String text) { return append(Component.literal(text)); }

    public MutableComponent withStyle(ChatFormatting... formats) {
        // Only colours are kept; bold, italic and other non-colour formats are ignored, unlike
        // Minecraft, which applies them to the style.
        for (ChatFormatting f : formats) if (f.getColor() != null) color = f.getColor();
        return this;
    }

    public MutableComponent withColor(int color) { this.color = color; return this; }

    @Override public Integer getColor() { return color; }

    @Override public List<Component> getSiblings() { return siblings; }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(translatable ? Language.getInstance().getOrDefault(contents) : contents);
        for (Component s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(contents, translatable);
        copy.siblings.addAll(siblings);
        copy.color = color;
        return copy;
    }

    @Override public String toString() { return getString(); }
}
