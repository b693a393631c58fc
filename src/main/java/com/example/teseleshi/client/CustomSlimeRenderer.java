/*
 * Reuses the vanilla slime renderer for several slime entity types and swaps only the texture. The
 * texture is built once per renderer from the given name in the mod namespace; for example,
 * "red_slime" becomes textures/entity/red_slime.png.
 */
package com.example.teseleshi.client;

import com.example.teseleshi.TeseLeshi;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Slime;

public class CustomSlimeRenderer extends SlimeRenderer {

    private final ResourceLocation texture;

    public CustomSlimeRenderer(EntityRendererProvider.Context context, String textureName) {
        super(context);
        this.texture = new ResourceLocation(TeseLeshi.MODID, "textures/entity/" + textureName + ".png");
    }

    @Override
    public ResourceLocation m_5478_(Slime pEntity) {
        return this.texture;
    }
}
