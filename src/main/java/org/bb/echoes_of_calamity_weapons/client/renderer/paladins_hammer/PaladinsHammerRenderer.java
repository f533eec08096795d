/*
 * Renders ThrownPaladinsHammer through BaseRenderer with the baked PaladinsHammerModel and the
 * hammer texture at normal size, turned an extra quarter turn about the vertical axis.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.paladins_hammer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.model.paladins_hammer.PaladinsHammerModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.ThrownPaladinsHammer;

public class PaladinsHammerRenderer extends BaseRenderer<ThrownPaladinsHammer> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/paladins_hammer.png");
    private final PaladinsHammerModel<ThrownPaladinsHammer> model;

    public PaladinsHammerRenderer(EntityRendererProvider.Context context) {
        super(context);
        // bakeLayer fails if no layer definition is registered under
        // PaladinsHammerModel.LAYER_LOCATION.
        this.model = new PaladinsHammerModel<>(context.bakeLayer(PaladinsHammerModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<ThrownPaladinsHammer> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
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
        // The 90 degree offset is added to minus the entity's yaw, so a hammer with getYRot 0 is
        // drawn at 90 degrees and one with getYRot 90 at 0. That is a quarter turn from what an
        // offset of 0 would show.
        return 90f;
    }

    @Override
    public ResourceLocation getTextureLocation(ThrownPaladinsHammer mThrownPaladinsHammer) {
        return TEXTURE;
    }
}
