// Stand-in of net.minecraft.world.item.DiggerItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float damage, float speed, Tier tier, Properties properties) {
        super(tier, properties);
        attackDamage = damage + tier.getAttackDamageBonus();
        attackSpeed = speed;
    }

    public float getAttackDamage() { return attackDamage; }
    public float getAttackSpeed() { return attackSpeed; }
}
