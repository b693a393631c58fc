// Stand-in of net.minecraft.world.entity.ai.attributes.Attributes (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only seven attributes, without Minecraft's defaults and value ranges.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("max_health");
    public static final Attribute f_22277_ = new Attribute("follow_range");
    public static final Attribute f_22278_ = new Attribute("knockback_resistance");
    public static final Attribute f_22279_ = new Attribute("movement_speed");
    public static final Attribute f_22280_ = new Attribute("flying_speed");
    public static final Attribute f_22281_ = new Attribute("attack_damage");
    public static final Attribute f_22284_ = new Attribute("armor");
}
