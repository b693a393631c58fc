// Stand-in of net.minecraft.world.item.TieredItem (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41503_(tier.getUses()));
        this.tier = tier;
    }


    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) { return tier.getRepairIngredient().test(repair); }
}
