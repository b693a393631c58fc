// Stand-in of net.minecraft.world.level.block.SoundType (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56719_ = new SoundType();
    public static final SoundType f_56725_ = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56743_ = new SoundType();
    public static final SoundType f_56745_ = new SoundType();
    public static final SoundType f_244244_ = new SoundType();
}
