/*
 * Renders IceMagicCircleEntity through BaseRenderer with the baked ultimate circle model and the
 * ice magic circle texture, stretched three times on both horizontal axes.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.animated_model.ice_sword.IceMagicCircleUltimateModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.IceMagicCircleEntity;

public class IceMagicCircleUltimateRenderer extends BaseRenderer<IceMagicCircleEntity> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/ice_magic_circle.png");
    private final IceMagicCircleUltimateModel<IceMagicCircleEntity> model;

    public IceMagicCircleUltimateRenderer(EntityRendererProvider.Context context) {
        super(context);
        // bakeLayer fails if no layer definition is registered under this location, and the part
        // names in it must match the ones the model constructor looks up.
        this.model = new IceMagicCircleUltimateModel<>(context.bakeLayer(IceMagicCircleUltimateModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<IceMagicCircleEntity> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
        // With x and z at 3 and y at 1, the 32 pixel disc becomes 96 pixels (six blocks) across
        // while keeping its half-pixel thickness.
        return 3f;
    }

    @Override
    protected float modelScaleY() {
        return 1f;
    }

    @Override
    protected float modelScaleZ() {
        return 3f;
    }

    @Override
    protected float YP_rotationDegrees() {
        return 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(IceMagicCircleEntity mIceMagicCircleEntity) {
        return TEXTURE;
    }
}
