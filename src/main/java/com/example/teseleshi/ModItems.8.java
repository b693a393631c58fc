package com.example.teseleshi;
import com.example.teseleshi.effect.ModEffects;
import com.example.teseleshi.item.ModArmorMaterials;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every item below registers under the "tese_leshi" namespace, and the string ids must stay
     * stable.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tese_leshi");

    public static final RegistryObject<Item> NETHER_BLAZING_HELMET = ITEMS.register("nether_blazing_helmet",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    public static final RegistryObject<Item> NETHER_BLAZING_CHESTPLATE = ITEMS.register("nether_blazing_chestplate",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    public static final RegistryObject<Item> NETHER_BLAZING_LEGGINGS = ITEMS.register("nether_blazing_leggings",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    public static final RegistryObject<Item> NETHER_BLAZING_BOOTS = ITEMS.register("nether_blazing_boots",
            () -> new NetherBlazingArmorItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    // --- 槟榔系列物品注册 ---
    public static final Rarity BROWN_RARITY = Rarity.create("BROWN", ChatFormatting.GOLD);

    public static final RegistryObject<Item> ANCIENT_DAGUO_SALAD = ITEMS.register("ancient_daguo_salad",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38765_().m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entityLiving) {
                ItemStack result = super.m_5922_(stack, level, entityLiving);
                // The bowl is handed back only for a Player whose f_35937_ flag is clear.
                if (entityLiving instanceof net.minecraft.world.entity.player.Player player && !player.m_150110_().f_35937_) {
                    ItemStack bowl = new ItemStack(Items.f_42399_);
                    // When eating emptied the stack, the bowl takes the emptied slot.
                    if (result.m_41619_()) return bowl;
                    // If the inventory is full, the bowl is dropped in the world instead of being
                    // lost.
                    if (!player.m_150109_().m_36054_(bowl)) player.m_36176_(bowl, false);
                }
                return result;
            }
        }
    );

    /**
     * Effect durations are in ticks at 20 per second: 200 is 10 s and 600 is 30 s. Chance 1.0
     * means the effect is always applied.
     */
    public static final RegistryObject<Item> ANCIENT_BINLANG_SKEWER = ITEMS.register("ancient_binlang_skewer",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> GOLDEN_BINLANG_SKEWER = ITEMS.register("golden_binlang_skewer",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.4f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 1200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> BINLANG_PIE = ITEMS.register("binlang_pie",
        () -> new BlockItem(ModBlocks.BINLANG_PIE_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY)) {
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                // Placement happens only while the player is crouching. Without a player, or while
                // standing, PASS lets the hand-use path run instead.
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
            @Override
            public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
                // Starts the normal eating use, so the pie is eaten rather than placed.
                return ItemUtils.m_150959_(level, player, hand);
            }
        }
    );

    public static final RegistryObject<Item> BINLANG_PIE_BOWL = ITEMS.register("binlang_pie_bowl",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41487_(16).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.8f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 1800, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).m_38767_())) {
            @Override
            public ItemStack m_5922_(ItemStack stack, Level level, net.minecraft.world.entity.LivingEntity entityLiving) {
                ItemStack result = super.m_5922_(stack, level, entityLiving);
                if (entityLiving instanceof net.minecraft.world.entity.player.Player player && !player.m_150110_().f_35937_) {
                    ItemStack bowl = new ItemStack(Items.f_42399_);
                    if (result.m_41619_()) return bowl;
                    if (!player.m_150109_().m_36054_(bowl)) player.m_36176_(bowl, false);
                }
                return result;
            }
        }
    );

    public static final RegistryObject<Item> SUSHILANG_PLATE = ITEMS.register("sushilang_plate",
        () -> new BlockItem(ModBlocks.SUSHILANG_PLATE_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY)) {
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
        }
    );

    public static final RegistryObject<Item> STIR_FRIED_CHICKEN_WITH_BINLANG = ITEMS.register("stir_fried_chicken_with_binlang",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(13).m_38758_(0.8f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 3600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> BINLANG_PLATTER = ITEMS.register("binlang_platter",
        () -> new BlockItem(ModBlocks.BINLANG_PLATTER_BLOCK.get(), new Item.Properties().m_41497_(BROWN_RARITY).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 200, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 2400, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 2400, 0), 1.0f).m_38767_())) {
            @Override
            public InteractionResult m_6225_(UseOnContext context) {
                return (context.m_43723_() != null && context.m_43723_().m_6144_()) ? super.m_6225_(context) : InteractionResult.PASS;
            }
        }
    );

    public static final RegistryObject<Item> STIR_FRIED_BINLANG_WITH_CHILI = ITEMS.register("stir_fried_binlang_with_chili",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(0.6f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.THROAT_LOCK.get(), 100, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.REFRESHED.get(), 3600, 0), 1.0f).effect(() -> new MobEffectInstance(MobEffects.f_19612_, 600, 0), 1.0f).m_38767_()))
    );

    public static final RegistryObject<Item> BINLANG_MIXED_NOODLES = ITEMS.register("binlang_mixed_noodles",
        () -> new Item(new Item.Properties().m_41497_(BROWN_RARITY).m_41495_(Items.f_42399_).m_41489_(new FoodProperties.Builder().m_38760_(12).m_38758_(0.7f).m_38765_().effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), 3000, 0), 1.0f).effect(() -> new MobEffectInstance(ModEffects.COMFORT.get(), 2400, 0), 1.0f).m_38767_()))
    );

    public static class BinlangBowItem extends BowItem {
        public BinlangBowItem(Properties properties) {
            super(properties);
        }
    }

    public static class DaguoCrossbowItem extends CrossbowItem {
        public DaguoCrossbowItem(Properties properties) {
            super(properties);
        }

        /**
         * Reads the stored projectile list. 9 and 10 are the NBT list and compound type ids. A
         * missing tag or wrong type gives an empty list, never null.
         */
        private static List<ItemStack> getCustomChargedProjectiles(ItemStack crossbow) {
            java.util.List<ItemStack> list = com.google.common.collect.Lists.newArrayList();
            net.minecraft.nbt.CompoundTag compoundtag = crossbow.m_41783_();
            if (compoundtag != null && compoundtag.m_128425_("ChargedProjectiles", 9)) {
                net.minecraft.nbt.ListTag listtag = compoundtag.m_128437_("ChargedProjectiles", 10);
                for (int i = 0; i < listtag.size(); ++i) {
                    net.minecraft.nbt.CompoundTag compoundtag1 = listtag.m_128728_(i);
                    list.add(ItemStack.m_41712_(compoundtag1));
                }
            }
            return list;
        }

        /**
         * Draw power as a fraction of the full draw time, capped at 1. If m_40939_ gives 25, then
         * 10 ticks give 0.4 and 30 ticks give 1.0.
         */
        private static float getCustomPowerForTime(int useTime, ItemStack stack) {
            float f = (float)useTime / (float)m_40939_(stack);
            return f > 1.0F ? 1.0F : f;
        }

        /**
         * Does nothing when m_5776_ is true, so sound, durability and spawning happen only on the
         * other side.
         */
        private static void performShot(Level level, LivingEntity shooter, InteractionHand hand, ItemStack stack, ItemStack stack2, float angle, boolean isCreative, float velocity, float inaccuracy, float yawOffset) {
            if (!level.m_5776_()) {
                boolean flag = stack2.m_150930_(Items.f_42688_);
                Projectile projectile;
                if (flag) {
                    projectile = new net.minecraft.world.entity.projectile.FireworkRocketEntity(level, stack2, shooter, shooter.m_20185_(), shooter.m_20188_() - 0.15, shooter.m_20189_(), true);
                } else {
                    // A stack whose item is not an ArrowItem is fired as the Items.f_42412_ arrow.
                    ArrowItem arrowitem = stack2.m_41720_() instanceof ArrowItem ? (ArrowItem)stack2.m_41720_() : (ArrowItem)Items.f_42412_;
                    AbstractArrow abstractarrow = arrowitem.m_6394_(level, stack2, shooter);
                    // Any side shot, and any creative shot, is made CREATIVE_ONLY so it cannot be
                    // picked up as extra ammo.
                    if (isCreative || yawOffset != 0.0F) { // 简化处理，如果是侧发，强制仅创造模式可捡起
                        abstractarrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
                    }
                    projectile = abstractarrow;
                }

                // 只发射一发箭
                Vec3 vec3 = shooter.m_20252_(1.0F);
                org.joml.Vector3f v = vec3.m_252839_();
                if (yawOffset != 0.0F) {
                    // The offset is in degrees and is turned about the vertical axis, e.g. 10 ×
                    // π/180 ≈ 0.1745 rad.
                    org.joml.Quaternionf quaternionf = new org.joml.Quaternionf().rotationAxis(yawOffset * ((float)Math.PI / 180F), 0.0F, 1.0F, 0.0F);
                    v.rotate(quaternionf);
                }
                
                projectile.m_6686_(v.x(), v.y(), v.z(), velocity, inaccuracy);
                // A firework costs 3 durability and anything else costs 1. The callback gets the
                // hand so the break event is tied to the right slot.
                stack.m_41622_(flag ? 3 : 1, shooter, (p) -> p.m_21190_(hand));
                
                level.m_7967_(projectile);
                // The angle argument is used only as the sound pitch.
                level.m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), net.minecraft.sounds.SoundEvents.f_11847_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, angle);
            }
        }

        /**
         * 1.6 for a firework load, otherwise 3.15.
         */
        private static float m_40945_(ItemStack stack) {
            return m_40871_(stack, Items.f_42688_) ? 1.6F : 3.15F;
        }

        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            ItemStack itemstack = player.m_21120_(hand);
            if (CrossbowItem.m_40932_(itemstack)) {
                List<ItemStack> list = getCustomChargedProjectiles(itemstack);
                if (!list.isEmpty() && !level.m_5776_()) {
                    ItemStack projectile = list.get(0);
                    float currentAngle = 1.0F;
                    
                    performShot(level, player, hand, itemstack, projectile, currentAngle, player.m_150110_().f_35937_, 3.15F, 1.0f, 0.0F);
                    
                    // The first entry is the one just fired, so it is removed before the list is
                    // written back.
                    list.remove(0);
                    // Stays charged while any entry remains; after the last shot the flag clears
                    // and the next use falls through to the parent.
                    CrossbowItem.m_40884_(itemstack, !list.isEmpty());
                    
                    net.minecraft.nbt.CompoundTag compoundtag = itemstack.m_41784_();
                    net.minecraft.nbt.ListTag listtag = new net.minecraft.nbt.ListTag();
                    for(ItemStack s : list) {
                        listtag.add(s.m_41739_(new net.minecraft.nbt.CompoundTag()));
                    }
                    // Replaces the whole stored list with what is left, so fired entries cannot be
                    // fired again.
                    compoundtag.m_128365_("ChargedProjectiles", listtag);
                }
                // Returned on every charged use, even if the list was empty or the call ran on the
                // client side.
                return InteractionResultHolder.m_19096_(itemstack);
            }
            return super.m_7203_(level, player, hand);
        }

        public static class NetherBlazingArmor extends ArmorItem {
            public NetherBlazingArmor(Type type, Properties properties) {
                super(ModArmorMaterials.NETHER_BLAZING, type, properties);
            }

            @Override
            public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
                // Runs every tick the stack is held. Effects are added only while all four pieces
                // are worn.
                if (!level.m_5776_() && entity instanceof Player player) {
                    if (hasFullSetOfArmor(player)) {
                        applyArmorBuffs(player);
                    }
                }
            }

            private boolean hasFullSetOfArmor(Player player) {
                ItemStack boots = player.m_6844_(EquipmentSlot.FEET);
                ItemStack leggings = player.m_6844_(EquipmentSlot.LEGS);
                ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
                ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);

                // Each slot must hold exactly the matching registered piece. Any other armour in
                // any slot stops the buffs.
                return !boots.m_41619_() && boots.m_41720_() == ModItems.NETHER_BLAZING_BOOTS.get()
                    && !leggings.m_41619_() && leggings.m_41720_() == ModItems.NETHER_BLAZING_LEGGINGS.get()
                    && !chestplate.m_41619_() && chestplate.m_41720_() == ModItems.NETHER_BLAZING_CHESTPLATE.get()
                    && !helmet.m_41619_() && helmet.m_41720_() == ModItems.NETHER_BLAZING_HELMET.get();
            }

            /**
             * Each effect lasts 40 ticks (2 s) and is reapplied while the set is worn, so it ends
             * about 2 s after a piece comes off. The flags are ambient, no particles, icon shown.
             * The third effect uses amplifier 1, which is level II.
             */
            private void applyArmorBuffs(Player player) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40, 0, true, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 0, true, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1, true, false, true));
            }

            @Override
            public Component m_7626_(ItemStack stack) {
                return super.m_7626_(stack).m_6881_().m_130940_(net.minecraft.ChatFormatting.DARK_PURPLE);
            }
        }

        @Override
        public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
            // Elapsed draw ticks: the total use duration minus the ticks still left.
            int i = this.m_8105_(stack) - timeLeft;
            float f = getCustomPowerForTime(i, stack);
            
            if (f >= 1.0f && !CrossbowItem.m_40932_(stack)) {
                if (entity instanceof Player player) {
                    ItemStack ammo = player.m_6298_(stack);
                    if (!ammo.m_41619_()) {
                        // 达到三发：每次蓄力消耗最多3个箭矢
                        int maxLoad = 3;
                        // Loads at most three per draw; with only two in the ammo stack, two
                        // entries are written.
                        int countToLoad = Math.min(ammo.m_41613_(), maxLoad);
                        
                        List<ItemStack> list = com.google.common.collect.Lists.newArrayList();
                        for (int j = 0; j < countToLoad; j++) {
                            list.add(ammo.m_41777_());
                        }
                        
                        // Ammo is shrunk only when the f_35937_ flag is clear, so a flagged player
                        // loads copies without spending any.
                        if (!player.m_150110_().f_35937_) {
                            ammo.m_41774_(countToLoad);
                        }
                        
                        // The charged flag and the "ChargedProjectiles" list are written together;
                        // the use handler relies on both being present.
                        CrossbowItem.m_40884_(stack, true);
                        net.minecraft.nbt.CompoundTag compoundtag = stack.m_41784_();
                        net.minecraft.nbt.ListTag listtag = new net.minecraft.nbt.ListTag();
                        for(ItemStack s : list) {
                            listtag.add(s.m_41739_(new net.minecraft.nbt.CompoundTag()));
                        }
                        compoundtag.m_128365_("ChargedProjectiles", listtag);
                        
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), net.minecraft.sounds.SoundEvents.f_11841_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }

        class ModBowItem extends BowItem {
            private final java.util.function.Supplier<Item> repairMaterial;
            public ModBowItem(Properties props, java.util.function.Supplier<Item> repair) {
                super(props);
                this.repairMaterial = repair;
            }
            @Override
            public boolean m_6832_(ItemStack stack, ItemStack repair) {
                // The repair item is looked up on each check, so the supplied item may be
                // registered after this one. The parent's repair rule still applies as a fallback.
                return repair.m_150930_(repairMaterial.get()) || super.m_6832_(stack, repair);
            }
        }

        class ModCrossbowItem extends CrossbowItem {
            private final java.util.function.Supplier<Item> repairMaterial;
            public ModCrossbowItem(Properties props, java.util.function.Supplier<Item> repair) {
                super(props);
                this.repairMaterial = repair;
            }
            @Override
            public boolean m_6832_(ItemStack stack, ItemStack repair) {
                return repair.m_150930_(repairMaterial.get()) || super.m_6832_(stack, repair);
            }
        }
    }
}
