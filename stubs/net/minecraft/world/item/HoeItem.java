// Stand-in of net.minecraft.world.item.HoeItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, int damage, float speed, Properties properties) { super(damage, speed, tier, properties); }
}
