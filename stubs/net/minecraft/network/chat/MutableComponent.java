// Stand-in of net.minecraft.network.chat.MutableComponent (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }

    MutableComponent copy() {
        MutableComponent c = new MutableComponent(text, key, args);
        c.siblings.addAll(siblings);
        c.style = style;
        return c;
    }

    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130948_(Style s) { style = s; return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> f) { style = f.apply(style); return this; }
    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }
    public MutableComponent m_130940_(ChatFormatting f) { style = style.m_131140_(f); return this; }


    public String getString() {
        // Translatable text reads as its key, plus its arguments when it has any; Minecraft
        // resolves the key through the active language.
        StringBuilder b = new StringBuilder(text != null ? text : key + (args.length > 0 ? Arrays.toString(args) : ""));
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    @Override public String toString() { return getString(); }
}
