// Stand-in of net.minecraft.world.entity.player.Abilities (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_; // flying
    public boolean f_35936_; // may fly
    public boolean f_35937_; // instabuild (creative)
}
