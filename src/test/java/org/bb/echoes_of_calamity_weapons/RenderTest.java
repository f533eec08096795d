/*
 * Checks the seven entity renderers. Setup casts the ice sword abilities that spawn entities and
 * the hammer's zone and throw, then adds an ice prison, so each renderer has something to draw.
 * The tests either read Host's render dump, which lists each entity's vertex count and texture, or
 * draw a client-side copy directly and compare vertex positions before and after ticks.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.bb.echoes_of_calamity_weapons.entity.IceMagicCircleEntity;
import org.bb.echoes_of_calamity_weapons.entity.IcePrisonEntity;
import org.bb.echoes_of_calamity_weapons.entity.PaladinsHealingZoneEntity;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderTest {
    @BeforeEach
    void castEverything() {
        Host.boot();
        // Alt presses walk 0, 1, 3, 4, passing over index 2, and each R casts the current ability.
        // The hammer then casts its first ability and is thrown.
        Host.run("/give echoes_of_calamity_weapons:ice_sword", "key R", "key C alt", "key R", "key C alt", "key C alt", "key R",
                "key C alt", "key R", "/give echoes_of_calamity_weapons:paladins_hammer", "key R", "use");
        // The circle only makes prisons after many ticks, so one is added directly at z = 20.
        Host.player().level().addFreshEntity(new IcePrisonEntity(Host.player().level(), 0, 0, 20));
        Host.run("tick");
    }

    @Test
    void everyRendererDrawsItsEntitysModelCubesWithAPresentTexture() {
        String out = Host.run("render");
        // Each model cube yields 24 vertices, six faces of four, so the ice prison's 26 cubes show
        // as 624.
        Map<String, Integer> cubes = Map.of("icicle_projectile #", 3, "ice_slash_projectile #", 4, "ice_seal_visual #", 26, "ice_prison #", 26,
                "ice_magic_circle #", 3, "paladins_healing_zone #", 5, "paladins_hammer_projectile #", 48);
        cubes.forEach((entity, count) -> assertTrue(out.lines().anyMatch(l -> l.contains(entity) && l.contains(": " + 24 * count + " vertices, texture ")
                && l.endsWith(" present")), entity + "\n" + out));
        // Exactly seven lines report vertices, one per renderer.
        assertEquals(7, out.lines().filter(l -> l.contains("vertices")).count());
    }

    @Test
    void animatedModelsMoveAsTheirAnimationRuns() {
        for (Class<? extends Entity> type : List.of(IceMagicCircleEntity.class, PaladinsHealingZoneEntity.class)) {
            // The entity is taken from the client level, which is where the renderer reads it.
            Entity twin = Minecraft.getInstance().level.getAllEntities().stream().filter(type::isInstance).findFirst().orElseThrow();
            List<Vector3f> before = draw(twin);
            Host.run("tick 5");
            assertNotEquals(before, draw(twin), type.getSimpleName());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Vector3f> draw(Entity entity) {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        // Each call builds a model set from the registered layer suppliers and a new renderer from
        // the entity type's provider.
        EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.forEach((layer, definition) -> layers.put(layer, definition.get()));
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) EntityRenderers.PROVIDERS.get(entity.getType())
                .create(new EntityRendererProvider.Context(new EntityModelSet(layers)));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        // Uses partial tick 1.0 and full-bright packed light 0xF000F0. Only the vertex positions
        // from the first buffer are returned.
        renderer.render(entity, entity.getYRot(), 1.0F, new PoseStack(), buffers, 0xF000F0);
        return buffers.vertices().values().iterator().next();
    }
}
