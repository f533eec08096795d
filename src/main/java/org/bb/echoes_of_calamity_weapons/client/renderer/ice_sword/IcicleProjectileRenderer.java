/*
 * Draws the icicle projectile through the shared BaseRenderer. The model is baked once in the
 * constructor. The hooks give the base class that model, a fixed texture, a scale of 1 on every
 * axis and 180 from YP_rotationDegrees.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IcicleProjectileModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.projectiles.IcicleProjectile;

public class IcicleProjectileRenderer extends BaseRenderer<IcicleProjectile> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/icicle_projectile.png");
    private final IcicleProjectileModel<IcicleProjectile> model;

    public IcicleProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new IcicleProjectileModel<>(context.bakeLayer(IcicleProjectileModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<IcicleProjectile> getModel() {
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
        // This returns 180 where the ice wave renderer returns 0, giving the icicle a half turn
        // relative to how that model is set up.
        return 180f;
    }

    @Override
    public ResourceLocation getTextureLocation(IcicleProjectile mIcicleProjectile) {
        // The projectile argument is ignored, so every icicle uses the same texture.
        return TEXTURE;
    }
}
