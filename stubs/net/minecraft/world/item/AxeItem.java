// Stand-in of net.minecraft.world.item.AxeItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, float damage, float speed, Properties properties) { super(damage, speed, tier, properties); }
}
