/*
 * Renders the ice seal visual with the same IcePrisonModel as the prison renderer, but with its
 * own ice seal texture and a uniform 1.2 scale.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IcePrisonModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceSealEntity;

public class IceSealRenderer extends BaseRenderer<IceSealEntity> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/ice_seal.png");
    private final IcePrisonModel<IceSealEntity> model;

    public IceSealRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Each renderer bakes a separate model instance from the same layer location.
        this.model = new IcePrisonModel<>(context.bakeLayer(IcePrisonModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<IceSealEntity> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
        // 1.2 on all three axes makes the seal 20 percent larger than the prison in every
        // direction, so a 16 pixel box becomes 19.2 pixels.
        return 1.2f;
    }

    @Override
    protected float modelScaleY() {
        return 1.2f;
    }

    @Override
    protected float modelScaleZ() {
        return 1.2f;
    }

    @Override
    protected float YP_rotationDegrees() {
        return 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(IceSealEntity mIceSealEntity) {
        return TEXTURE;
    }
}
