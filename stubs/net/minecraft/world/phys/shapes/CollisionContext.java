// Stand-in of net.minecraft.world.phys.shapes.CollisionContext (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return new CollisionContext() {}; }
}
