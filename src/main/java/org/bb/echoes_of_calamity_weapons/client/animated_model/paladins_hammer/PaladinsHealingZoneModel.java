/*
 * Builds a flat square zone with a floating square ring above it, and turns the ring about the
 * vertical axis while the given PaladinsHealingZoneEntity's animation state runs. Part names must
 * match between createBodyLayer and the constructor's lookups, and drawing zone also draws halo,
 * which is its child.
 */
package org.bb.echoes_of_calamity_weapons.client.animated_model.paladins_hammer;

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

import org.bb.echoes_of_calamity_weapons.entity.PaladinsHealingZoneEntity;

public class PaladinsHealingZoneModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "paladins_healing_zone"), "main");
	private final ModelPart zone;
	private final ModelPart halo;

	public PaladinsHealingZoneModel(ModelPart root) {
		this.zone = root.getChild("zone");
		this.halo = this.zone.getChild("halo");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition zone = partdefinition.addOrReplaceChild("zone", CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, -0.5F, -12.0F, 24.0F, 0.5F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// These are four 1 by 1 pixel bars at y -4 to -3, floating 2.5 pixels above the plate's
		// top at -0.5. The x bars are 20 long at z -10 and 9, and the z bars are 18 long between
		// them at x -10 and 9, closing a 20 by 20 ring.
		zone.addOrReplaceChild("halo", CubeListBuilder.create().texOffs(0, 25).addBox(-10.0F, -4.0F, -10.0F, 20.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(0, 25).addBox(-10.0F, -4.0F, 9.0F, 20.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(0, 27).addBox(-10.0F, -4.0F, -9.0F, 1.0F, 1.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(0, 27).addBox(9.0F, -4.0F, -9.0F, 1.0F, 1.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 128, 64);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Resetting first keeps the ring still when the state is not started.
		halo.resetPose();
		if (entity instanceof PaladinsHealingZoneEntity zoneEntity) {
			zoneEntity.animationState.updateTime(ageInTicks, 1.0F);
			// At 0.001 rad per millisecond of accumulated time, with 50 ms per tick, the ring
			// turns 0.05 rad per tick and makes a full turn in about 126 ticks.
			zoneEntity.animationState.ifStarted(state -> halo.yRot = state.getAccumulatedTime() * 0.001F);
		}
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		zone.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
