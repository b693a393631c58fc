/*
 * Renders CompressedDaguoArrowEntity projectiles with ArrowRenderer's standard arrow geometry and
 * changes only the texture.
 */
package com.example.teseleshi.client.render.entity;

import com.example.teseleshi.TeseLeshi;
import com.example.teseleshi.block.entity.CompressedDaguoArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CompressedDaguoArrowRenderer extends ArrowRenderer<CompressedDaguoArrowEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation(
            TeseLeshi.MODID, "textures/entity/projectiles/compressed_daguo_arrow.png"
    );

    public CompressedDaguoArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The entity is ignored, so every arrow of this type uses the same texture whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(CompressedDaguoArrowEntity entity) {
        return TEXTURE;
    }
}
