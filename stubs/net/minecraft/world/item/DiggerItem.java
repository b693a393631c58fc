// Stand-in of net.minecraft.world.item.DiggerItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    public DiggerItem(float damage, float speed, Tier tier, Properties properties) { super(tier, properties); }
}
