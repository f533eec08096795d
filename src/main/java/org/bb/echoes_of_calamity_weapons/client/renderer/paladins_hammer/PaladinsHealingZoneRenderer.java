/*
 * Renders PaladinsHealingZoneEntity through BaseRenderer with the baked healing zone model and
 * texture, doubled in width and depth.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.paladins_hammer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.bb.echoes_of_calamity_weapons.client.animated_model.paladins_hammer.PaladinsHealingZoneModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer.BaseRenderer;
import org.bb.echoes_of_calamity_weapons.entity.PaladinsHealingZoneEntity;

public class PaladinsHealingZoneRenderer extends BaseRenderer<PaladinsHealingZoneEntity> {
    private final static ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "textures/entity/paladins_healing_zone.png");
    private final PaladinsHealingZoneModel<PaladinsHealingZoneEntity> model;

    public PaladinsHealingZoneRenderer(EntityRendererProvider.Context context) {
        super(context);
        // bakeLayer fails if no definition is registered under this location, and the model
        // expects parts named zone and halo in it.
        this.model = new PaladinsHealingZoneModel<>(context.bakeLayer(PaladinsHealingZoneModel.LAYER_LOCATION));
    }

    @Override
    protected EntityModel<PaladinsHealingZoneEntity> getModel() {
        return model;
    }

    @Override
    protected float modelScaleX() {
        // With x and z at 2 and y at 1, the 24 pixel zone becomes 48 pixels (three blocks) wide
        // and the 20 pixel halo 2.5 blocks, with heights unchanged.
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
    public ResourceLocation getTextureLocation(PaladinsHealingZoneEntity mPaladinsHealingZoneEntity) {
        return TEXTURE;
    }
}
