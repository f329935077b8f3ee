/*
 * Hooks the hazmat armor and the creeper into client rendering. The layer definition has to be
 * registered before any armor piece is drawn, because the item extension bakes that layer lazily
 * from the game's entity model set. A single extension object serves all four hazmat items, and it
 * returns one shared model whose visible slot is switched on each request.
 */
package com.example.radiationarea.client;

import com.example.radiationarea.entity.ModEntities;
import com.example.radiationarea.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Client-only registration: the hazmat model layer, the creeper's renderer and the hazmat armor
 * model.
 */
@EventBusSubscriber(modid = "radiation_area", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The armor model bakes this same LAYER_LOCATION later, so the two must match.
        event.registerLayerDefinition(HazmatArmorModel.LAYER_LOCATION, HazmatArmorModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // 量产创生者外观与原版苦力怕相同
        event.registerEntityRenderer(ModEntities.MASS_PRODUCED_CREEPER.get(), CreeperRenderer::new);
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            // Baked on first use, after the layer has been registered; one instance serves all four
            // pieces, so the slot is set on every call.
            private HazmatArmorModel<LivingEntity> model;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                if (model == null) {
                    model = new HazmatArmorModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(HazmatArmorModel.LAYER_LOCATION));
                }
                // Setting the slot decides which parts the shared model draws. ClientTest sees
                // only y 12 to 20 for the leggings.
                model.setCurrentSlot(slot);
                // The original model passed in is not used; the same instance is returned for
                // every slot.
                return model;
            }
        }, ModItems.HAZMAT_HELMET.get(), ModItems.HAZMAT_CHESTPLATE.get(), ModItems.HAZMAT_LEGGINGS.get(), ModItems.HAZMAT_BOOTS.get());
    }
}
