// Stand-in of net.minecraftforge.client.event.RegisterColorHandlersEvent (Forge), written from tese_leshi's calls; not the real engine.
package net.minecraftforge.client.event;

import java.util.Map;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        public final Map<ItemLike, ItemColor> colors;

        public Item(Map<ItemLike, ItemColor> colors) { this.colors = colors; }

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) colors.put(item, color);
        }
    }
}
