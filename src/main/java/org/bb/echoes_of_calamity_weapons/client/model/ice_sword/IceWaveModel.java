/*
 * Describes a fixed, unanimated wave shape: two stacked bars with an angled tip at each end, all 2
 * pixels deep, drawn as one part by renderToBuffer.
 */
package org.bb.echoes_of_calamity_weapons.client.model.ice_sword;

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

public class IceWaveModel<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "ice_wave"), "main");
	private final ModelPart bb_main;

	public IceWaveModel(ModelPart root) {
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The lower bar is 24 pixels wide at y -10 to -6 and the upper one is 18 wide at y -14 to
		// -10, so the shape narrows toward its top.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-12.0F, -10.0F, -1.0F, 24.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 6).addBox(-9.0F, -14.0F, -1.0F, 18.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Each tip is an 8 by 4 box centered 13 pixels out from the middle at y -12, turned 0.3927
		// rad (22.5 degrees) about the vertical axis; the left tip turns one way and the right the
		// other, so the ends bend symmetrically.
		bb_main.addOrReplaceChild("tip_r1", CubeListBuilder.create().texOffs(0, 12).addBox(-4.0F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.0F, -12.0F, 1.0F, 0.0F, 0.3927F, 0.0F));

		// mirror flips this box's texture so both tips use the area at 0, 12 as left and right
		// images; mirror(false) turns it off again for anything added after.
		bb_main.addOrReplaceChild("tip_r2", CubeListBuilder.create().texOffs(0, 12).mirror().addBox(-4.0F, -2.0F, -1.0F, 8.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(13.0F, -12.0F, 1.0F, 0.0F, -0.3927F, 0.0F));
		return LayerDefinition.create(meshdefinition, 64, 32);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
