// Stand-in of net.minecraft.world.item.ShovelItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier tier, float damage, float speed, Properties properties) { super(damage, speed, tier, properties); }
}
