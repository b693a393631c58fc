/*
 * Defines a horizontally facing block whose outline is a box given in 0–16 local coordinates for
 * the north-facing case. The constructor turns that box into east, south and west copies once, and
 * the shape lookup picks one by the FACING value of the state. Placement takes FACING from the
 * place context. The rotation and mirror hooks map FACING through the given Rotation or Mirror, so
 * the picked box follows the block without any other code.
 */
package com.example.teseleshi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Each instance holds its own four shapes, because the box comes from constructor arguments.
 */
public class GiftBlock extends HorizontalDirectionalBlock {
    /**
     * FACING must be registered in m_7926_ before the constructor's default state can set it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    // 预计算旋转后的 AABB（北、东、南、西）
    private final VoxelShape north, east, south, west;

    /**
     * 构造函数：传入方块属性和基准 AABB 的六个顶点坐标。
     * 坐标以方块局部坐标系为准（0～16）。
     *
     * @param properties 方块属性
     * @param x1 AABB 的 x 最小值
     * @param y1 AABB 的 y 最小值
     * @param z1 AABB 的 z 最小值
     * @param x2 AABB 的 x 最大值
     * @param y2 AABB 的 y 最大值
     * @param z2 AABB 的 z 最大值
     */
    public GiftBlock(
            BlockBehaviour.Properties properties,
            double x1, double y1, double z1,
            double x2, double y2, double z2) {
        super(properties);
        // The default state faces NORTH, which uses the box exactly as passed in. The three copies
        // below are quarter turns about the block's vertical centre line, and y is left unchanged.
        // For example, x 2–6, z 0–4 becomes x 12–16, z 2–6 for east; x 10–14, z 12–16 for south;
        // and x 0–4, z 10–14 for west.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));

        // 使用基准坐标生成北方向的 AABB
        this.north = Block.m_49796_(x1, y1, z1, x2, y2, z2);

        // 旋转到东方向
        this.east = Block.m_49796_(
                16 - z2, y1, x1,
                16 - z1, y2, x2
        );

        // 旋转到南方向
        this.south = Block.m_49796_(
                16 - x2, y1, 16 - z2,
                16 - x1, y2, 16 - z1
        );

        // 旋转到西方向
        this.west = Block.m_49796_(
                z1, y1, 16 - x2,
                z2, y2, 16 - x1
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context) {
        // 根据朝向选择对应的形状
        return switch (state.m_61143_(FACING)) {
            case EAST -> this.east;
            case SOUTH -> this.south;
            case WEST -> this.west;
            // The default branch covers NORTH and any other value, and gives the unrotated box.
            default -> this.north;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is changed, so the shape lookup picks the matching precomputed box.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Unlike rotation, mirroring is handed to m_60717_ with the mirror's result for FACING.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }
}
