/*
 * Defines a static 3D model as a tree of textured boxes and draws it with the game's entity-model
 * rendering. createBodyLayer builds the tree of named part definitions, offsets and rotations on a
 * 64 by 64 texture. The constructor then looks up parts by name in the baked root that the game
 * builds from that definition. Nothing changes the poses per frame, so renderToBuffer draws the
 * tree from its single top part, group2, with whatever transform, light and color the caller
 * supplies.
 */
package org.bb.echoes_of_calamity_weapons.client.model.paladins_hammer;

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

/**
 * Nothing in the model depends on the entity type, so any Entity subtype can use it as T.
 */
public class PaladinsHammerModel<T extends Entity> extends EntityModel<T> {
	/**
	 * The same location has to be used when createBodyLayer is registered and when the root passed
	 * to the constructor is baked. Otherwise the constructor's name lookups run against a
	 * different tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "paladinshammermodel"), "main");
	/**
	 * Top of the part tree and the only part renderToBuffer draws. Every other part is reached
	 * through it because a ModelPart renders its children under its own transform.
	 */
	private final ModelPart group2;
	private final ModelPart group3;
	private final ModelPart group9;
	private final ModelPart group12;
	private final ModelPart group14;
	private final ModelPart group;
	private final ModelPart group10;
	private final ModelPart group11;
	private final ModelPart group13;
	private final ModelPart group4;
	private final ModelPart group5;
	private final ModelPart group6;
	private final ModelPart group8;
	private final ModelPart group7;

	/**
	 * Each lookup must follow the exact nesting built in createBodyLayer, not just the name. For
	 * example, group14 and group are fetched from group12, and group4 through group8 from group13.
	 * Asking the wrong parent for a name finds nothing.
	 */
	public PaladinsHammerModel(ModelPart root) {
		this.group2 = root.getChild("group2");
		this.group3 = this.group2.getChild("group3");
		this.group9 = this.group3.getChild("group9");
		this.group12 = this.group3.getChild("group12");
		this.group14 = this.group12.getChild("group14");
		this.group = this.group12.getChild("group");
		this.group10 = this.group3.getChild("group10");
		this.group11 = this.group3.getChild("group11");
		this.group13 = this.group2.getChild("group13");
		this.group4 = this.group13.getChild("group4");
		this.group5 = this.group13.getChild("group5");
		this.group6 = this.group13.getChild("group6");
		this.group8 = this.group13.getChild("group8");
		this.group7 = this.group13.getChild("group7");
	}

	/**
	 * Offsets and box coordinates are in model pixels and rotations are in radians. Each child's
	 * offset is relative to its parent after the parent's own offset and rotation are applied.
	 * Small edits to a parent pose therefore move every box below it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The rotation of 1.5708 rad (90 degrees) about X and minus 90 degrees about Z turns the
		// whole tree on its side. The 19 pixel Y offset places its pivot, and both apply to every
		// part beneath.
		PartDefinition group2 = partdefinition.addOrReplaceChild("group2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 19.0F, 0.0F, 1.5708F, 0.0F, -1.5708F));

		// The mirror() call flips the texture mapping of the next box, and the flag stays on in
		// the builder until mirror(false). Dropping a reset would mirror every later box in the
		// chain. The first two boxes share texOffs(6, 0) and have equal size, sitting on either
		// side of X zero: 1.3133 to 7.843 and minus 7.8397 to minus 1.31.
		PartDefinition group3 = group2.addOrReplaceChild("group3", CubeListBuilder.create().texOffs(6, 0).mirror().addBox(1.3133F, -9.5225F, -3.0037F, 6.5297F, 6.0F, 6.004F, new CubeDeformation(0.0F)).mirror(false).texOffs(6, 0).addBox(-7.8397F, -9.5225F, -3.0037F, 6.5297F, 6.0F, 6.004F, new CubeDeformation(0.0F)).texOffs(39, 46).mirror().addBox(-3.6867F, -9.0225F, -2.5F, 7.38F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(52, 0).addBox(0.5633F, -9.1225F, -2.6F, 0.38F, 5.2F, 5.2F, new CubeDeformation(0.0F)).texOffs(52, 0).addBox(-0.9367F, -9.1225F, -2.6F, 0.38F, 5.2F, 5.2F, new CubeDeformation(0.0F)), PartPose.offset(-0.0016F, -4.5925F, 0.0017F));

		// Four thin bars, cube_r1 to cube_r4, are each rotated minus 0.7854 rad (45 degrees) about
		// Z. Their Y offsets are minus 8.15, minus 7.15, minus 6.15 and minus 5.15, spacing them
		// one pixel apart. The first two use UV (52, 23) and the last two (52, 29).
		PartDefinition cube_r1 = group3.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(52, 23).addBox(-0.31F, -0.1225F, -2.6F, 0.5F, 0.5F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0461F, -7.15F, -0.0017F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r2 = group3.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(52, 23).addBox(-0.31F, -0.1225F, -2.6F, 0.5F, 0.5F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0461F, -8.15F, -0.0017F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r3 = group3.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(52, 29).addBox(-0.31F, -0.1225F, -2.6F, 0.5F, 0.5F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0461F, -6.15F, -0.0017F, 0.0F, 0.0F, -0.7854F));

		PartDefinition cube_r4 = group3.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(52, 29).addBox(-0.31F, -0.1225F, -2.6F, 0.5F, 0.5F, 5.2F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0461F, -5.15F, -0.0017F, 0.0F, 0.0F, -0.7854F));

		// The offset of group9 cancels against its children's offsets. cube_r5's pivot lands at X
		// 6.579 minus 4.0018, which is 2.5772, inside group3, while cube_r6 stays at 6.579.
		PartDefinition group9 = group3.addOrReplaceChild("group9", CubeListBuilder.create(), PartPose.offset(6.579F, 0.2561F, 0.0F));

		// The rotation of 0.2618 rad is 15 degrees about Z. cube_r6 uses the opposite sign, so the
		// pair tilts symmetrically.
		PartDefinition cube_r5 = group9.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 57).addBox(1.31F, -9.7725F, -3.0F, 3.38F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0018F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition cube_r6 = group9.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(22, 0).addBox(-4.69F, -9.7725F, -3.0027F, 3.38F, 1.0F, 6.002F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// group12 shares the pivot of group9, group10 and group11 at (6.579, 0.2561, 0). Its
		// children subtract 13.5571 on Y to move back down.
		PartDefinition group12 = group3.addOrReplaceChild("group12", CubeListBuilder.create(), PartPose.offset(6.579F, 0.2561F, 0.0F));

		// The box Y of 8.7725 combined with a pivot at minus 13.5571 puts the box top at minus
		// 4.7846 in group12 space. The rotation sign is the reverse of cube_r5's.
		PartDefinition cube_r7 = group12.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(11, 50).addBox(1.31F, 8.7725F, -3.0F, 3.38F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0018F, -13.5571F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r8 = group12.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(29, 56).addBox(-4.69F, 8.7725F, -3.0027F, 3.38F, 1.0F, 6.002F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -13.5571F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// The group14 offset of minus 13.5571 and the luma_r1 offset of 13.5429 almost cancel,
		// leaving a net Y of minus 0.0142. The luma_r1 strip therefore sits back near group12's
		// own origin.
		PartDefinition group14 = group12.addOrReplaceChild("group14", CubeListBuilder.create().texOffs(6, 0).mirror().addBox(0.7343F, 3.7786F, -3.1037F, 0.3297F, 6.0F, 6.204F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, -13.5571F, 0.0F));

		PartDefinition luma_r1 = group14.addOrReplaceChild("luma_r1", CubeListBuilder.create().texOffs(39, 29).addBox(-1.8216F, -9.8725F, -3.1037F, 0.3184F, 0.2518F, 6.203F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0038F, 13.5429F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition luma_r2 = group14.addOrReplaceChild("luma_r2", CubeListBuilder.create().texOffs(39, 29).addBox(-1.8216F, 9.6207F, -3.1037F, 0.3184F, 0.2518F, 6.203F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// The thin box at X minus 14.2186 is the counterpart of group14's box at 0.7343, with the
		// same size on the opposite side. Its luma children use mirrored UVs and the opposite
		// rotation signs.
		PartDefinition group = group12.addOrReplaceChild("group", CubeListBuilder.create().texOffs(5, 0).addBox(-14.2186F, 3.7786F, -3.1037F, 0.3297F, 6.0F, 6.204F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -13.5571F, 0.0F));

		PartDefinition luma_r3 = group.addOrReplaceChild("luma_r3", CubeListBuilder.create().texOffs(39, 29).mirror().addBox(1.5032F, -9.8725F, -3.1037F, 0.3184F, 0.2518F, 6.203F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-13.1585F, 13.5429F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition luma_r4 = group.addOrReplaceChild("luma_r4", CubeListBuilder.create().texOffs(39, 29).mirror().addBox(1.5032F, 9.6207F, -3.1037F, 0.3184F, 0.2518F, 6.203F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-13.1547F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// The cube_r9 and cube_r12 pivots at minus 13.1547 and the cube_r10 and cube_r11 pivots at
		// minus 9.1529 differ by 4.0018. That matches the gap between cube_r5 and cube_r6 in
		// group9.
		PartDefinition group10 = group3.addOrReplaceChild("group10", CubeListBuilder.create(), PartPose.offset(6.579F, 0.2561F, 0.0F));

		PartDefinition cube_r9 = group10.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(28, 56).addBox(1.31F, 8.7725F, -3.0039F, 3.38F, 1.0F, 6.002F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.1547F, -13.5571F, 0.001F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r10 = group10.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(41, 57).addBox(-4.69F, 8.7725F, -3.0017F, 3.38F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.1529F, -13.5571F, 0.001F, 0.0F, 0.0F, -0.2618F));

		PartDefinition cube_r11 = group10.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(45, 57).addBox(-4.69F, -9.7725F, -3.0F, 3.38F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.1529F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r12 = group10.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(32, 56).addBox(1.31F, -9.7725F, -3.0027F, 3.38F, 1.0F, 6.002F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.1547F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition group11 = group3.addOrReplaceChild("group11", CubeListBuilder.create(), PartPose.offset(6.579F, 0.2561F, 0.0F));

		// The offset of group13 is cancelled by its children's box coordinates. For group5, X
		// minus 9.9729 plus 8.9986 gives minus 0.9743, and with a width of 1.944 the box spans
		// about minus 0.97 to 0.97. Z works the same way, leaving the pieces centred near group2's
		// axis.
		PartDefinition group13 = group2.addOrReplaceChild("group13", CubeListBuilder.create(), PartPose.offset(8.9986F, 3.0F, -8.9986F));

		// Each group below follows one layout: a central box plus four slimmer boxes rotated
		// ±0.3927 rad (22.5 degrees) about Y. Their pivots sit at the corners of a small
		// rectangle. Here X is minus 8.7959 or minus 9.2059 and Z is 8.5734 or 9.4283, with
		// alternating signs.
		PartDefinition group4 = group13.addOrReplaceChild("group4", CubeListBuilder.create().texOffs(57, 43).mirror().addBox(-9.9729F, 2.265F, 8.2719F, 1.944F, 5.471F, 1.458F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r13 = group4.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(60, 44).addBox(-0.972F, -0.131F, -0.729F, 1.0692F, 5.471F, 0.729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7959F, 2.396F, 8.5734F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r14 = group4.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(60, 44).addBox(-0.972F, -0.131F, 0.0F, 1.0449F, 5.471F, 0.729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7959F, 2.396F, 9.4283F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r15 = group4.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(60, 44).addBox(-0.0852F, -0.131F, 0.0F, 1.0572F, 5.471F, 0.7239F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.2059F, 2.396F, 9.4283F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r16 = group4.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(60, 44).mirror().addBox(-0.068F, -0.131F, -0.7411F, 1.04F, 5.471F, 0.7411F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-9.2059F, 2.396F, 8.5734F, 0.0F, -0.3927F, 0.0F));

		// This is the same four-corner layout as group4, with taller pieces: a 9 pixel central box
		// and 10 pixel rotated ones.
		PartDefinition group5 = group13.addOrReplaceChild("group5", CubeListBuilder.create().texOffs(0, 37).mirror().addBox(-9.9729F, -15.605F, 8.2719F, 1.944F, 9.0F, 1.458F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r17 = group5.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(0, 38).addBox(-0.972F, -6.966F, -0.729F, 1.0692F, 10.0F, 0.729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7959F, -9.639F, 8.5734F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r18 = group5.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(0, 38).addBox(-0.972F, -6.966F, 0.0F, 1.0449F, 10.0F, 0.729F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.7959F, -9.639F, 9.4283F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r19 = group5.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(0, 38).addBox(-0.0852F, -6.966F, 0.0F, 1.0572F, 10.0F, 0.7239F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.2059F, -9.639F, 9.4283F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r20 = group5.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(0, 38).addBox(-0.068F, -6.966F, -0.7411F, 1.0F, 10.0F, 0.7411F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.2059F, -9.639F, 8.5734F, 0.0F, -0.3927F, 0.0F));

		// group6 and group8 share the offset (1.3498, 0, minus 1.3498), which shifts their pieces
		// relative to group4 and group5. Their corner pivots use X minus 10.1153 or minus 10.5867
		// and Z 9.8595 or 10.8426.
		PartDefinition group6 = group13.addOrReplaceChild("group6", CubeListBuilder.create().texOffs(45, 15).addBox(-11.4688F, -17.1187F, 9.5127F, 2.2356F, 0.8499F, 1.6767F, new CubeDeformation(0.0F)), PartPose.offset(1.3498F, 0.0F, -1.3498F));

		PartDefinition cube_r21 = group6.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(16, 20).addBox(-1.1178F, -12.9189F, -0.8384F, 1.2296F, 0.8499F, 0.8384F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.1153F, -4.1999F, 9.8595F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r22 = group6.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(15, 14).mirror().addBox(-1.1178F, -12.9189F, 0.0F, 1.2016F, 0.8499F, 0.8384F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.1153F, -4.1999F, 10.8426F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r23 = group6.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(46, 8).addBox(-0.098F, -12.9189F, 0.0F, 1.2157F, 0.8499F, 0.8325F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5867F, -4.1999F, 10.8426F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r24 = group6.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(45, 2).addBox(-0.0782F, -12.9189F, -0.8523F, 1.196F, 0.8499F, 0.8523F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5867F, -4.1999F, 9.8595F, 0.0F, -0.3927F, 0.0F));

		PartDefinition group8 = group13.addOrReplaceChild("group8", CubeListBuilder.create().texOffs(0, 43).addBox(-11.4688F, 6.8462F, 9.5127F, 2.2356F, 2.6649F, 1.6767F, new CubeDeformation(0.0F)), PartPose.offset(1.3498F, 0.0F, -1.3498F));

		PartDefinition cube_r25 = group8.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(0, 44).addBox(-1.1178F, -14.7339F, -0.8384F, 1.2296F, 2.6649F, 0.8384F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.1153F, 21.5801F, 9.8595F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r26 = group8.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(0, 44).mirror().addBox(-1.1178F, -14.7339F, 0.0F, 1.2016F, 2.6649F, 0.8384F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.1153F, 21.5801F, 10.8426F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r27 = group8.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(0, 42).addBox(-0.098F, -14.7339F, 0.0F, 1.2157F, 2.6649F, 0.8325F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5867F, 21.5801F, 10.8426F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r28 = group8.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(0, 44).addBox(-0.0782F, -14.7339F, -0.8523F, 1.196F, 2.6649F, 0.8523F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5867F, 21.5801F, 9.8595F, 0.0F, -0.3927F, 0.0F));

		// group7 has its own small offset (0.0003, 0, 0.0247) instead of group6's. Its corner
		// pivots at X minus 8.8367 or minus 9.1647 keep the same alternating ±22.5 degree pattern
		// around an 11.3208 pixel central box.
		PartDefinition group7 = group13.addOrReplaceChild("group7", CubeListBuilder.create().texOffs(58, 38).addBox(-9.7783F, -8.1F, 8.3925F, 1.5552F, 11.3208F, 1.1664F, new CubeDeformation(0.0F)), PartPose.offset(0.0003F, 0.0F, 0.0247F));

		PartDefinition cube_r29 = group7.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(61, 39).addBox(-0.7776F, 1.2312F, -0.5832F, 0.8554F, 11.3208F, 0.5832F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.8367F, -9.3312F, 8.6337F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r30 = group7.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(61, 39).addBox(-0.7776F, 1.2312F, 0.0F, 0.8359F, 11.3208F, 0.5832F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.8367F, -9.3312F, 9.3177F, 0.0F, -0.3927F, 0.0F));

		PartDefinition cube_r31 = group7.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(61, 39).mirror().addBox(-0.0681F, 1.2312F, 0.0F, 0.8457F, 11.3208F, 0.5791F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-9.1647F, -9.3312F, 9.3177F, 0.0F, 0.3927F, 0.0F));

		PartDefinition cube_r32 = group7.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(61, 39).addBox(-0.0544F, 1.2312F, -0.5929F, 0.832F, 11.3208F, 0.5929F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.1647F, -9.3312F, 8.6337F, 0.0F, -0.3927F, 0.0F));
		// The 64 by 64 size is the texture the texOffs values index into. Changing it rescales
		// every UV without moving any texOffs.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * The body is left empty, so no pose is ever changed after baking and every part keeps the
	 * offsets and rotations from createBodyLayer.
	 */
	@Override
	public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * The caller sets up the position and orientation on poseStack and supplies the buffer, packed
	 * light, overlay and color. All of them are passed through unchanged.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		// One call draws every box, because group2 renders its children recursively with their
		// poses stacked on top of its own.
		group2.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
