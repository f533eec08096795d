// Console helper of the stand-in client: draws each entity with its registered renderer and prints what it drew.
package net.minecraft.client.main;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.joml.Vector3f;

public final class RenderCommand {
    @SuppressWarnings("unchecked")
    public static void run(Iterable<? extends Entity> entities, PrintStream out) {
        Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
        EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.forEach((layer, supplier) -> roots.put(layer, supplier.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(roots));
        Map<EntityType<?>, EntityRenderer<Entity>> renderers = new HashMap<>();
        for (Entity entity : entities) {
            EntityType<?> type = entity.getType();
            String head = EntityType.getKey(type) + " #" + entity.getId();
            EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(type);
            if (provider == null) {
                out.println(head + " no renderer");
                continue;
            }
            EntityRenderer<Entity> renderer = renderers.computeIfAbsent(type, t -> (EntityRenderer<Entity>) provider.create(context));
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            renderer.render(entity, entity.getYRot(), 1.0F, new PoseStack(), buffers, 0xF000F0);
            head += " " + renderer.getClass().getSimpleName() + ": ";
            if (buffers.vertices().isEmpty()) {
                out.println(head + "nothing drawn");
            }
            for (Map.Entry<ResourceLocation, List<Vector3f>> drawn : buffers.vertices().entrySet()) {
                ResourceLocation texture = drawn.getKey();
                boolean present = RenderCommand.class.getClassLoader()
                        .getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
                out.println(head + drawn.getValue().size() + " vertices, texture " + texture + (present ? " present" : " MISSING"));
            }
        }
    }
}
