// Stand-in of net.minecraft.world.item.PickaxeItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier tier, int damage, float speed, Properties properties) { super(damage, speed, tier, properties); }
}
