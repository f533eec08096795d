/*
 * Draws the ice wave projectile through the shared BaseRenderer. The constructor bakes the model
 * layer once from the renderer context. The overridden hooks then give the base class that model,
 * a fixed texture, scales of 2, 1 and 2 on X, Y and Z, and 0 from YP_rotationDegrees.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IceWaveModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IceWaveProjectile;

public class IceWaveRenderer extends BaseRenderer<IceWaveProjectile> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/ice_slash.png");
    private final IceWaveModel<IceWaveProjectile> model;

    public IceWaveRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Baking needs the context that is only available at construction, so the model is built
        // here once and reused for every projectile drawn.
        this.model = new IceWaveModel<>(context.bakeLayer(IceWaveModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<IceWaveProjectile> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
        // X and Z are doubled while Y stays 1, so the model gets wider without getting taller.
        return 2f;
    }

    @Override
    protected float modelScaleY() {
        return 1f;
    }

    @Override
    protected float modelScaleZ() {
        return 2f;
    }

    @Override
    protected float YP_rotationDegrees() {
        return 0f;
    }

    @Override
    public ResourceLocation getTextureLocation(IceWaveProjectile mIceWaveProjectile) {
        return TEXTURE;
    }
}
