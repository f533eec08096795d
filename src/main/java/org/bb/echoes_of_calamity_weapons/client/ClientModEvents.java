/*
 * Hooks the mod's client-side rendering into NeoForge client events: a renderer for each custom
 * entity type, model layer definitions for the listed model classes, and the ability HUD overlay.
 * Layer definitions are found by reflection, so every listed model class must expose a public
 * static LAYER_LOCATION field and a public static no-argument createBodyLayer method.
 */
package org.bb.echoes_of_calamity_weapons.client;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

import org.bb.echoes_of_calamity_weapons.client.animated_model.ice_sword.IceMagicCircleUltimateModel;
import org.bb.echoes_of_calamity_weapons.client.animated_model.paladins_hammer.PaladinsHealingZoneModel;
import org.bb.echoes_of_calamity_weapons.client.gui.AbilityHudOverlay;
import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IcePrisonModel;
import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IceWaveModel;
import org.bb.echoes_of_calamity_weapons.client.model.ice_sword.IcicleProjectileModel;
import org.bb.echoes_of_calamity_weapons.client.model.paladins_hammer.PaladinsHammerModel;
import org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword.IceMagicCircleUltimateRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword.IcePrisonRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword.IceSealRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword.IceWaveRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.ice_sword.IcicleProjectileRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.paladins_hammer.PaladinsHammerRenderer;
import org.bb.echoes_of_calamity_weapons.client.renderer.paladins_hammer.PaladinsHealingZoneRenderer;
import org.bb.echoes_of_calamity_weapons.entity.ModEntities;

@EventBusSubscriber(value = Dist.CLIENT, modid = "echoes_of_calamity_weapons")
public class ClientModEvents {

    // --- Client Events ---

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each constructor reference serves as the EntityRendererProvider and is called with a
        // renderer context when the renderers are built.
        event.registerEntityRenderer(ModEntities.ICICLE_PROJECTILE.get(), IcicleProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.ICE_SLASH_PROJECTILE.get(), IceWaveRenderer::new);
        event.registerEntityRenderer(ModEntities.ICE_SEAL_VISUAL.get(), IceSealRenderer::new);
        event.registerEntityRenderer(ModEntities.ICE_PRISON.get(), IcePrisonRenderer::new);
        event.registerEntityRenderer(ModEntities.ICE_MAGIC_CIRCLE.get(), IceMagicCircleUltimateRenderer::new);
        event.registerEntityRenderer(ModEntities.PALADINS_HAMMER_PROJECTILE.get(), PaladinsHammerRenderer::new);
        event.registerEntityRenderer(ModEntities.PALADINS_HEALING_ZONE.get(), PaladinsHealingZoneRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Adding a model means adding its class here; a class without LAYER_LOCATION or
        // createBodyLayer makes registration throw at that class, and later classes are not
        // registered.
        Class<?>[] models = {
            IcicleProjectileModel.class,
            IceWaveModel.class,
            IceMagicCircleUltimateModel.class,
            IcePrisonModel.class,
            PaladinsHammerModel.class,
            PaladinsHealingZoneModel.class}
        ;
        registerModels(event, models);
    }

    private static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event, Class<?>... modelClasses) {
        for (Class<?> modelClass : modelClasses) {
            // getField and getMethod find only public members, and passing null as the receiver
            // works only for static ones, so a private or instance member fails here and is
            // rethrown below with the class name.
            try {
                // Get static ModelLayerLocation
                ModelLayerLocation location = (ModelLayerLocation)
                    modelClass.getField("LAYER_LOCATION").get(null);

                // Get createBodyLayer() method
                Method createBodyLayerMethod = modelClass.getMethod("createBodyLayer");

                // Create Supplier<LayerDefinition>
                Supplier<LayerDefinition> layerFactory = () -> {
                    try {
                        // The reflective call runs when the supplier is asked for the layer, not
                        // while registering, so a failure inside createBodyLayer surfaces at that
                        // later point, wrapped in this exception.
                        return (LayerDefinition) createBodyLayerMethod.invoke(null);
                    } catch (Exception ex) {
                        throw new RuntimeException("Failed to invoke createBodyLayer", ex);
                    }
                };

                // Register using the Supplier
                event.registerLayerDefinition(location, layerFactory);
            } catch (Exception e) {
                // Wraps any lookup, cast or registration failure with the offending class name;
                // nothing catches it, so the loop stops at that class.
                throw new RuntimeException("Failed to register model: " + modelClass.getName(), e);
            }
        }
    }

    private static class EmptyRenderer<T extends Entity> extends EntityRenderer<T> {

        public EmptyRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public ResourceLocation getTextureLocation(T entity) {
            return null;
        }

    }

    /**
     * The layer id, echoes_of_calamity_weapons:ability_hud, must be unique among GUI layers, and
     * the single AbilityHudOverlay instance created here is the one the registration keeps.
     */
    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // registers the ability HUD overlay above all other GUI layers
        event.registerAboveAll(
            ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "ability_hud"),
            new AbilityHudOverlay()
        );
    }
}
