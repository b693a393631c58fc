// Stand-in of net.minecraft.world.phys.BlockHitResult (Minecraft), written from tese_leshi's calls; not the real engine.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;

    /**
     * Drops inside and has no miss form; Minecraft's type can be MISS.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }

    @Override public Type m_6662_() { return Type.BLOCK; }
}
