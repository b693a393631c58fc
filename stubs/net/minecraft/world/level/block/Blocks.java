// Stand-in of net.minecraft.world.level.block.Blocks (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Each entry is a plain Block or LeavesBlock with near-default properties, lacking the real
 * block's own subclass, sounds and behaviour.
 */
public class Blocks {
    private static Block block() { return new Block(BlockBehaviour.Properties.m_284310_()); }
    private static Block leaves() { return new LeavesBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.2F).m_60955_()); }

    public static final Block f_50016_ = block();
    public static final Block f_49999_ = block();
    public static final Block f_50050_ = leaves();
    public static final Block f_50051_ = leaves();
    public static final Block f_50052_ = leaves();
    public static final Block f_50053_ = leaves();
    public static final Block f_50054_ = leaves();
    public static final Block f_50055_ = leaves();
    public static final Block f_220838_ = leaves();
    public static final Block f_152470_ = leaves();
    public static final Block f_152471_ = leaves();
    public static final Block f_271115_ = leaves();
    public static final Block f_50075_ = block();
    public static final Block f_50091_ = block();
    public static final Block f_50093_ = block();
    public static final Block f_50094_ = block();
    public static final Block f_50134_ = block();
    public static final Block f_50135_ = block();
    public static final Block f_50136_ = block();
    public static final Block f_50145_ = block();
    public static final Block f_50259_ = block();
    public static final Block f_50268_ = block();
    public static final Block f_50440_ = block();
    public static final Block f_50451_ = block();
    public static final Block f_50492_ = block();
    public static final Block f_50493_ = block();
    public static final Block f_50690_ = block();
    public static final Block f_50699_ = block();
    public static final Block f_50705_ = block();
    public static final Block f_50721_ = block();
    public static final Block f_50746_ = new Block(BlockBehaviour.Properties.m_284310_().m_60977_());
}
