// Stand-in of net.minecraft.world.item.Items (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.item;

public class Items {
    /**
     * Most entries here are bare items with default properties, whereas Minecraft's items carry
     * their own stack sizes, durability, food and behaviour.
     */
    private static Item item() { return new Item(new Item.Properties()); }
    private static Item food(int nutrition, float saturation) {
        return new Item(new Item.Properties().m_41489_(new net.minecraft.world.food.FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38765_().m_38767_()));
    }

    public static final Item f_41852_ = item();
    public static final Item f_151052_ = item();
    public static final Item f_41830_ = item();
    public static final Item f_41832_ = item();
    public static final Item f_41999_ = item();
    public static final Item f_42048_ = item();
    public static final Item f_42049_ = item();
    public static final Item f_42095_ = item();
    public static final Item f_42101_ = item();
    public static final Item f_42110_ = item();
    public static final Item f_42329_ = item();
    public static final Item f_42399_ = item();
    public static final Item f_42401_ = item();
    public static final Item f_42410_ = food(4, 0.3F);
    public static final ArrowItem f_42412_ = new ArrowItem(new Item.Properties());
    public static final Item f_42415_ = item();
    public static final Item f_42416_ = item();
    public static final Item f_42417_ = item();
    public static final Item f_42419_ = item();
    public static final Item f_42436_ = food(4, 1.2F);
    public static final Item f_42437_ = food(4, 1.2F);
    public static final Item f_42446_ = item();
    public static final Item f_42448_ = item();
    public static final Item f_42499_ = item();
    public static final Item f_42517_ = item();
    public static final Item f_42574_ = new Item(new Item.Properties().m_41503_(238));
    public static final Item f_42576_ = item();
    public static final Item f_42584_ = item();
    public static final Item f_42585_ = item();
    public static final Item f_42586_ = item();
    public static final Item f_42587_ = item();
    public static final Item f_42588_ = item();
    public static final Item f_42590_ = item();
    public static final Item f_42593_ = item();
    public static final Item f_42616_ = item();
    public static final Item f_42647_ = item();
    public static final Item f_42679_ = item();
    public static final Item f_42686_ = item();
    public static final Item f_42688_ = item();
    public static final Item f_42692_ = item();
    public static final Item f_42741_ = new Item(new Item.Properties().m_41503_(432));
    public static final Item f_42747_ = item();
    public static final Item f_42749_ = item();
    public static final Item f_42755_ = item();
    static { new BlockItem(net.minecraft.world.level.block.Blocks.f_50268_, new Item.Properties()); } // vanilla blocks the mod hands over as items
}
