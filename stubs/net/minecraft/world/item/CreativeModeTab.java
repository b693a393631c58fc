// Stand-in of net.minecraft.world.item.CreativeModeTab (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> icon;
    private final Component title;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) { icon = b.icon; title = b.title; generator = b.generator; }

    public static Builder builder() { return new Builder(); }

    public ItemStack icon() { return icon.get(); }
    public Component title() { return title; }

    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        // The generator gets null parameters here, where Minecraft passes display parameters
        // holding the enabled features, the operator flag and registry access.
        generator.accept(null, stack -> {
            for (ItemStack s : items) if (ItemStack.m_150942_(s, stack)) throw new IllegalStateException("Duplicate stack in tab " + title.getString() + ": " + stack);
            items.add(stack);
        });
        return items;
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private Component title = Component.m_237119_();
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
