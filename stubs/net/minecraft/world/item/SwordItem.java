// Stand-in of net.minecraft.world.item.SwordItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(tier, properties);
        attackDamage = damage + tier.getAttackDamageBonus();
    }

    public float getDamage() { return attackDamage; }
}
