/*
 * Draws an entity with a single model: subclasses supply the model, texture, per-axis scale and an
 * extra yaw, and render applies them in a pushed pose before handing the model the entity's age.
 * The default EntityRenderer work runs afterward, outside that transform.
 */
package org.bb.echoes_of_calamity_weapons.client.renderer.base_renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;

public abstract class BaseRenderer<T extends Entity> extends EntityRenderer<T> {

    protected BaseRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    protected abstract EntityModel<T> getModel();

    protected abstract float modelScaleX();

    protected abstract float modelScaleY();

    protected abstract float modelScaleZ();

    protected abstract float YP_rotationDegrees();

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // The model turns by minus the entity's Y rotation plus the subclass offset, so getYRot 30
        // with offset 90 gives 60 degrees. Scaling comes after, so it acts along the rotated axes.
        poseStack.mulPose(Axis.YP.rotationDegrees(-entity.getYRot() + YP_rotationDegrees()));
        poseStack.scale(modelScaleX(), modelScaleY(), modelScaleZ());

        EntityModel<T> model = getModel();
        model.setupAnim(entity, 0, 0, entity.tickCount + partialTick, entityYaw, entity.getXRot());
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);

        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
}
