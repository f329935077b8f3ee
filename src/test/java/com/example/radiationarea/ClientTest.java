/*
 * Loads the mod for the client dist and checks both client registrations. The creeper entity's
 * renderer provider must build a CreeperRenderer. The leggings' armor model, rendered through a
 * consumer that records vertex heights, must draw only the leg region.
 */
package com.example.radiationarea;

import static org.junit.jupiter.api.Assertions.*;

import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.example.Example;
import com.example.radiationarea.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EquipmentSlot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void creeperRendererAndHazmatModelShowOnlyTheSlotDrawn() {
        // No extra mods are needed, but the client dist must be used or ClientEvents' handlers
        // never run.
        Example.load(Dist.CLIENT, Path.of("target"));
        EntityRendererProvider<?> renderer = EntityRenderers.PROVIDERS.get(ModEntities.MASS_PRODUCED_CREEPER.get());
        assertInstanceOf(CreeperRenderer.class, renderer.create(new EntityRendererProvider.Context()));

        IClientItemExtensions extensions = IClientItemExtensions.EXTENSIONS.get(ModItems.HAZMAT_LEGGINGS.get());
        // Entity, stack and original model can be null here because the extension reads only the
        // slot.
        HumanoidModel<?> model = extensions.getHumanoidArmorModel(null, null, EquipmentSlot.LEGS, null);
        List<Float> heights = new ArrayList<>();
        // Only each vertex's y is kept. Its minimum and maximum show which slot's parts were
        // drawn.
        model.renderToBuffer(new PoseStack(), (x, y, z) -> heights.add(y), 0, 0, -1);
        // The leg armor spans y 12 to 20; the boots reach 24 and the body and arms start higher up.
        assertEquals(12.0F, Collections.min(heights));
        assertEquals(20.0F, Collections.max(heights));
    }
}
