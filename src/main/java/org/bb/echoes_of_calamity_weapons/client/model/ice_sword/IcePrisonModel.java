/*
 * Defines a static, unanimated ice-prison shape as an entity model. createBodyLayer builds a mesh
 * with one root part, bb_main, made of axis-aligned boxes plus thirteen rotated child cubes, all
 * mapped onto a 128x128 texture. Once that definition is baked, the constructor looks up bb_main
 * from the baked root, and renderToBuffer draws it together with its children. LAYER_LOCATION is
 * the key under which this layer definition is registered and later looked up to bake the root
 * part. Because setupAnim does nothing, every entity using the model renders in the same fixed
 * pose.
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

public class IcePrisonModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies the layer by namespace, the name ice_prison and the layer name main; the renderer
	 * that bakes this model must use the same key that createBodyLayer is registered under.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "ice_prison"), "main");
	private final ModelPart bb_main;

	public IcePrisonModel(ModelPart root) {
		// The name must match the part added in createBodyLayer, or the lookup fails when the
		// model is constructed.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model space has Y pointing down, so the offset of 24 moves the part origin down and
		// boxes with negative Y extend upward from there; each texOffs gives the texture corner
		// for the box that follows it.
		PartDefinition bb_main = partdefinition.addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 3).addBox(-9.0F, -33.0F, -9.0F, 18.0F, 15.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(46, 89).addBox(-12.025F, -18.0F, -12.0F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(104, 105).addBox(-9.025F, -18.0F, -12.0F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(100, 96).addBox(-4.025F, -20.0F, 9.0F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(76, 101).addBox(0.975F, -11.0F, 9.0F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 102).addBox(0.975F, -12.0F, -12.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(102, 16).addBox(-4.025F, -32.0F, -12.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 89).addBox(8.975F, -32.0F, -5.0F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(104, 0).addBox(8.975F, -25.0F, -1.0F, 2.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(92, 47).addBox(-12.025F, -7.0F, 0.0F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(72, 16).addBox(-9.0F, -18.0F, -9.0F, 2.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 69).addBox(-7.0F, -18.0F, -9.0F, 16.0F, 2.0F, 18.0F, new CubeDeformation(0.0F))
		.texOffs(0, 54).addBox(-9.0F, -16.0F, -9.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Child poses are relative to bb_main, with rotations in radians, so -0.3491 tilts this
		// cube about 20 degrees around Z; cube_r1 and cube_r2 share texture offset 9, 10 and so
		// reuse the same texture region.
		bb_main.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(9, 10).addBox(-13.1206F, -25.316F, -17.0F, 7.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.975F, -9.0F, 10.0F, 0.0F, 0.0F, -0.3491F));

		bb_main.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(9, 10).addBox(-15.0F, -26.0F, -17.0F, 7.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.975F, 10.0F, 12.0F, 0.0F, 0.0F, 0.3927F));

		// A 13x3x13 slab high on the shape, tilted about 10 degrees around Z.
		bb_main.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(68, 69).addBox(-5.0F, 0.0F, -7.0F, 13.0F, 3.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.6F, -35.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		bb_main.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(96, 31).addBox(-9.0F, -18.0F, -9.0F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.975F, 3.0F, 5.0F, 0.0F, 0.0F, -0.2182F));

		bb_main.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(62, 101).addBox(-10.0F, -18.0F, -9.0F, 4.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.975F, 8.0F, 14.7F, -0.1745F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(72, 47).addBox(-1.0F, -33.0F, -9.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, 2.4F, 0.2182F, 0.0F, 0.0F));

		bb_main.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(100, 85).addBox(-12.0F, -18.0F, -9.0F, 6.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.975F, -11.0F, 11.3F, -0.3491F, 0.0F, 0.0F));

		// cube_r8 to cube_r10 use the same 2x6x4 box and differ only in offset, X rotation and
		// texture region, giving three similar shards.
		bb_main.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(92, 105).addBox(-12.0F, -16.0F, -13.0F, 2.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(19.075F, 7.0F, 8.0F, 0.0868F, -0.0114F, 0.0865F));

		bb_main.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(26, 105).addBox(-12.0F, -16.0F, -13.0F, 2.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(19.075F, 7.0F, 7.0F, -0.5241F, -0.0114F, 0.0865F));

		bb_main.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(14, 105).addBox(-12.0F, -16.0F, -13.0F, 2.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(19.475F, -9.0F, 8.0F, 0.1304F, -0.0114F, 0.0865F));

		bb_main.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(92, 59).addBox(-10.0F, -17.0F, -9.0F, 7.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.025F, -10.0F, 18.0F, 0.0F, 0.0F, 0.2618F));

		bb_main.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(76, 109).addBox(-10.0F, -16.0F, -9.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.975F, 0.0F, -3.0F, 0.0F, 0.0F, 0.2618F));

		bb_main.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(46, 101).addBox(-9.0F, -17.0F, -8.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.025F, -12.0F, 14.0F, 0.3491F, 0.0F, 0.0F));
		// Every texOffs region above has to fit inside this 128 by 128 texture size, or the shards
		// sample outside the image.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Left empty, so the entity arguments never change any part pose.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// Light, overlay and the packed colour are passed straight through, so the whole mesh,
		// children included, shares one tint and one light level.
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
