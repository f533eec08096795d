// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.MultiBufferSource: hands out a buffer per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<ResourceLocation, List<Vector3f>> vertices = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            // Color, overlay and light are dropped and only positions are kept, grouped by texture
            // rather than by render type.
            List<Vector3f> drawn = vertices.computeIfAbsent(renderType.texture(), texture -> new ArrayList<>());
            return new VertexConsumer() {
                @Override
                public VertexConsumer addVertex(float x, float y, float z) {
                    drawn.add(new Vector3f(x, y, z));
                    return this;
                }

                @Override
                public VertexConsumer setColor(int color) {
                    return this;
                }

                @Override
                public VertexConsumer setOverlay(int packedOverlay) {
                    return this;
                }

                @Override
                public VertexConsumer setLight(int packedLight) {
                    return this;
                }
            };
        }

        public Map<ResourceLocation, List<Vector3f>> vertices() {
            return vertices;
        }

    }
}
