/*
 * Holds a single humanoid armor model with the geometry for all four hazmat pieces. The caller
 * sets the slot with setCurrentSlot, and renderToBuffer then hides every part that does not belong
 * to that slot before delegating to HumanoidModel. Each leg holds two child meshes, so leggings
 * and boots share the leg's pivot and animation but can be shown separately. createBodyLayer
 * defines the mesh on a 128x256 texture, to be baked under LAYER_LOCATION.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.RadiationAreaMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class HazmatArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Layer id under which createBodyLayer is baked and later looked up to build this model.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath(RadiationAreaMod.MOD_ID, "hazmat_armor"), "main");

    /**
     * Mutable render state, defaulting to CHEST. If one instance is reused across slots, the slot
     * must be set right before each render, or the previous slot's parts stay visible.
     */
    private EquipmentSlot currentSlot = EquipmentSlot.CHEST;

    public HazmatArmorModel(ModelPart root) {
        super(root);
    }

    public void setCurrentSlot(EquipmentSlot slot) {
        this.currentSlot = slot;
    }

    /**
     * HumanoidModel's constructor looks up head, hat, body, right_arm, left_arm, right_leg and
     * left_leg by name, so all of them must exist, even as empty parts like hat. Box coordinates
     * are in model pixels relative to each part's pivot.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        CubeDeformation def = new CubeDeformation(0.0f);

        // Forms a hollow shell around the 8x8x8 head. A 10x2x10 cap sits at y -10 to -8, and four
        // 1-thick walls span y -8 to 0 (front z -5 to -4, back z 4 to 5, sides x ±4 to ±5). The
        // 8x4x1 visor sits at z -6 to -5, and two small blocks rise from the rear left of the cap
        // to y -16.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 13).addBox(-5.0F, -10.0F, -5.0F, 10.0F, 2.0F, 10.0F, def)
                .texOffs(55, 54).addBox(-5.0F, -8.0F, -5.0F, 10.0F, 8.0F, 1.0F, def)
                .texOffs(0, 58).addBox(-5.0F, -8.0F, 4.0F, 10.0F, 8.0F, 1.0F, def)
                .texOffs(0, 41).addBox(4.0F, -8.0F, -4.0F, 1.0F, 8.0F, 8.0F, def)
                .texOffs(19, 41).addBox(-5.0F, -8.0F, -4.0F, 1.0F, 8.0F, 8.0F, def)
                .texOffs(0, 68).addBox(-4.0F, -7.0F, -6.0F, 8.0F, 4.0F, 1.0F, def)
                .texOffs(41, 19).addBox(-5.0F, -12.0F, 2.0F, 3.0F, 2.0F, 3.0F, def)
                .texOffs(78, 38).addBox(-5.0F, -16.0F, 3.0F, 2.0F, 4.0F, 2.0F, def),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // Empty, but required by HumanoidModel, and hidden or shown together with the helmet.
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);

        // Encloses the 8x12x4 torso. The plates make a shell 12 wide (x -6 to 6) and 8 deep (z -4
        // to 4), with a 12x2x10 band at y 12 to 14. On the back are an 8x9x3 pack at z 4 to 7 and
        // two 2x8x2 blocks behind it at z 7 to 9. A 10x8x1 panel sits at the front, z -5 to -4.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 26).addBox(-6.0F, 0.0F, -4.0F, 12.0F, 12.0F, 2.0F, def)
                .texOffs(29, 26).addBox(-6.0F, 0.0F, 2.0F, 12.0F, 12.0F, 2.0F, def)
                .texOffs(46, 64).addBox(4.0F, 0.0F, -2.0F, 2.0F, 12.0F, 4.0F, def)
                .texOffs(59, 64).addBox(-6.0F, 0.0F, -2.0F, 2.0F, 12.0F, 4.0F, def)
                .texOffs(0, 0).addBox(-6.0F, 12.0F, -5.0F, 12.0F, 2.0F, 10.0F, def)
                .texOffs(55, 41).addBox(-4.0F, 1.0F, 4.0F, 8.0F, 9.0F, 3.0F, def)
                .texOffs(0, 74).addBox(1.0F, 1.0F, 7.0F, 2.0F, 8.0F, 2.0F, def)
                .texOffs(9, 74).addBox(-3.0F, 1.0F, 7.0F, 2.0F, 8.0F, 2.0F, def)
                .texOffs(58, 19).addBox(-5.0F, 2.0F, -5.0F, 10.0F, 8.0F, 1.0F, def),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // The pivot at x -5, y 2 is the shoulder. The sleeve runs from x -3.5 to 1.5, and the
        // 6x2x6 pad sits above it at y -4 to -2.
        root.addOrReplaceChild("right_arm", CubeListBuilder.create()
                .texOffs(80, 20).addBox(-3.5F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, def)
                .texOffs(80, 37).addBox(-3.0F, -2.0F, -3.5F, 5.0F, 12.0F, 1.0F, def)
                .texOffs(92, 37).addBox(-3.0F, -2.0F, 2.5F, 5.0F, 12.0F, 1.0F, def)
                .texOffs(80, 0).addBox(-4.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, def)
                .texOffs(80, 8).addBox(-3.5F, 9.0F, -2.5F, 5.0F, 3.0F, 5.0F, def),
                PartPose.offset(-5.0F, 2.0F, 0.0F));

        // Mirrors the right arm around x = 0, with sleeve x from -1.5 to 3.5, and reuses the same
        // texture offsets, so both arms sample the same texture regions.
        root.addOrReplaceChild("left_arm", CubeListBuilder.create()
                .texOffs(80, 20).addBox(-1.5F, -2.0F, -2.5F, 5.0F, 12.0F, 5.0F, def)
                .texOffs(80, 37).addBox(-2.0F, -2.0F, -3.5F, 5.0F, 12.0F, 1.0F, def)
                .texOffs(92, 37).addBox(-2.0F, -2.0F, 2.5F, 5.0F, 12.0F, 1.0F, def)
                .texOffs(80, 0).addBox(-2.0F, -4.0F, -3.0F, 6.0F, 2.0F, 6.0F, def)
                .texOffs(80, 8).addBox(-1.5F, 9.0F, -2.5F, 5.0F, 3.0F, 5.0F, def),
                PartPose.offset(5.0F, 2.0F, 0.0F));

        // The leg part itself has no boxes. Its children use PartPose.ZERO, so they inherit the
        // leg pivot at y 12 and swing with the leg animation.
        PartDefinition rightLeg = root.addOrReplaceChild("right_leg", CubeListBuilder.create(),
                PartPose.offset(-1.9F, 12.0F, 0.0F));
        // Covers leg y 0 to 8, while the boot covers y 8 to 12, so the leggings and boot meshes
        // never overlap along the 12-high leg.
        rightLeg.addOrReplaceChild("right_leg_armor", CubeListBuilder.create()
                .texOffs(0, 128).addBox(-3.1F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, def)
                .texOffs(23, 150).addBox(-3.1F, 5.0F, -4.0F, 5.0F, 2.0F, 1.0F, def),
                PartPose.ZERO);
        rightLeg.addOrReplaceChild("right_boot", CubeListBuilder.create()
                .texOffs(23, 128).addBox(-3.1F, 8.0F, -3.0F, 5.0F, 4.0F, 6.0F, def)
                .texOffs(23, 154).addBox(-3.1F, 10.0F, -4.0F, 5.0F, 2.0F, 1.0F, def),
                PartPose.ZERO);

        PartDefinition leftLeg = root.addOrReplaceChild("left_leg", CubeListBuilder.create(),
                PartPose.offset(1.9F, 12.0F, 0.0F));
        leftLeg.addOrReplaceChild("left_leg_armor", CubeListBuilder.create()
                .texOffs(0, 143).addBox(-1.9F, 0.0F, -3.0F, 5.0F, 8.0F, 6.0F, def)
                .texOffs(0, 158).addBox(-1.9F, 5.0F, -4.0F, 5.0F, 2.0F, 1.0F, def),
                PartPose.ZERO);
        leftLeg.addOrReplaceChild("left_boot", CubeListBuilder.create()
                .texOffs(23, 139).addBox(-1.9F, 8.0F, -3.0F, 5.0F, 4.0F, 6.0F, def)
                .texOffs(13, 158).addBox(-1.9F, 10.0F, -4.0F, 5.0F, 2.0F, 1.0F, def),
                PartPose.ZERO);

        // The texture must be 128x256 to match these UVs. The leg offsets reach v = 158, beyond a
        // 128-high sheet.
        return LayerDefinition.create(mesh, 128, 256);
    }

    /**
     * Example for FEET: only boots is true, so head, hat, body and arms are hidden. The legs stay
     * visible, because a hidden parent also hides its children, but each leg shows only its boot
     * child. Any other slot, such as a hand, leaves every part hidden.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        // Show only the parts that belong to the slot being rendered
        boolean helmet = currentSlot == EquipmentSlot.HEAD;
        boolean chestplate = currentSlot == EquipmentSlot.CHEST;
        boolean leggings = currentSlot == EquipmentSlot.LEGS;
        boolean boots = currentSlot == EquipmentSlot.FEET;

        this.head.visible = helmet;
        this.hat.visible = helmet;
        this.body.visible = chestplate;
        this.rightArm.visible = chestplate;
        this.leftArm.visible = chestplate;
        this.rightLeg.visible = leggings || boots;
        this.leftLeg.visible = leggings || boots;
        // These child names must match exactly the ones given in createBodyLayer for getChild to
        // find them.
        this.rightLeg.getChild("right_leg_armor").visible = leggings;
        this.leftLeg.getChild("left_leg_armor").visible = leggings;
        this.rightLeg.getChild("right_boot").visible = boots;
        this.leftLeg.getChild("left_boot").visible = boots;

        super.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
