/*
 * A block with no behaviour of its own; the no-argument constructor fixes its map colour, strength
 * values 2.0 and 3.0, and sound type.
 */
package com.example.teseleshi.block.entity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class EndBetelWorkstationBlock extends Block {
    public EndBetelWorkstationBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_60913_(2.0F, 3.0F)
                .m_60918_(SoundType.f_56736_));
    }
}
