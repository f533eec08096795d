/*
 * Renders IcePrisonEntity through BaseRenderer using the baked IcePrisonModel and the ice prison
 * texture, at the model's own size and with no extra turn.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IcePrisonModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.IcePrisonEntity;

public class IcePrisonRenderer extends BaseRenderer<IcePrisonEntity> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/ice_prison.png");
    private final IcePrisonModel<IcePrisonEntity> model;

    public IcePrisonRenderer(EntityRendererProvider.Context context) {
        super(context);
        // bakeLayer builds the parts from the layer definition registered under
        // IcePrisonModel.LAYER_LOCATION, and fails if none is registered.
        this.model = new IcePrisonModel<>(context.bakeLayer(IcePrisonModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<IcePrisonEntity> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
        // A scale of 1 on every axis and an offset of 0 degrees leave the model as built, rotated
        // only by minus the entity's yaw.
        return 1f;
    }

    @Override
    protected float modelScaleY() {
        return 1f;
    }

    @Override
    protected float modelScaleZ() {
        return 1f;
    }

    @Override
    protected float YP_rotationDegrees() {
        return 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(IcePrisonEntity mIcePrisonEntity) {
        return TEXTURE;
    }
}
