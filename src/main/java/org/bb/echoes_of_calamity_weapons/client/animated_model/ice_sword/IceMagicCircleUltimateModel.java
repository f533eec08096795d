/*
 * Builds a flat disc with a cross of runes on top, and turns the cross about the vertical axis
 * while the given IceMagicCircleEntity's animation state runs. The constructor looks parts up by
 * the names createBodyLayer gives them, and rendering the disc also draws the runes, which are its
 * child.
 */
package org.bb.echoes_of_calamity_weapons.client.animated_model.ice_sword;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.bb.echoes_of_calamity_weapons.entity.IceMagicCircleEntity;

public class IceMagicCircleUltimateModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "ice_magic_circle_ultimate"), "main");
	private final ModelPart circle;
	private final ModelPart runes;

	public IceMagicCircleUltimateModel(ModelPart root) {
		this.circle = root.getChild("circle");
		this.runes = this.circle.getChild("runes");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition circle = partdefinition.addOrReplaceChild("circle", CubeListBuilder.create().texOffs(0, 0).addBox(-16.0F, -0.5F, -16.0F, 32.0F, 0.5F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The two 24 by 2 pixel bars span y -1 to -0.5, just above the 32 pixel plate at -0.5 to
		// 0, and cross at its center.
		circle.addOrReplaceChild("runes", CubeListBuilder.create().texOffs(0, 33).addBox(-12.0F, -1.0F, -1.0F, 24.0F, 0.5F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 36).addBox(-1.0F, -1.0F, -12.0F, 2.0F, 0.5F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Resetting first leaves the cross at rest when the state is not started, instead of
		// keeping the angle from an older frame.
		runes.resetPose();
		if (entity instanceof IceMagicCircleEntity circleEntity) {
			circleEntity.animationState.updateTime(ageInTicks, 1.0F);
			// getAccumulatedTime is in milliseconds, 50 per tick at speed 1, so 0.002 rad per ms
			// is 0.1 rad per tick, or about 63 ticks per full turn.
			circleEntity.animationState.ifStarted(state -> runes.yRot = state.getAccumulatedTime() * 0.002F);
		}
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		circle.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
