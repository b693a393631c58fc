package com.example.teseleshi.item;

import net.minecraft.world.item.Item;

/**
 * The ancient essence and its ingot. They add nothing to a plain Item; the effects belong to the
 * tools and armour made from them.
 */
public class AncientEssenceItem extends Item {
    public AncientEssenceItem(Properties properties) {
        super(properties);
    }
}
