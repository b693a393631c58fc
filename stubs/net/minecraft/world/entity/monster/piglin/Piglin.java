// Stand-in of net.minecraft.world.entity.monster.piglin.Piglin (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Piglin extends Monster {
    private final SimpleContainer inventory = new SimpleContainer(8);

    public Piglin(EntityType<? extends Piglin> type, Level level) { super(type, level); }

    public SimpleContainer m_35311_() { return inventory; }
}
