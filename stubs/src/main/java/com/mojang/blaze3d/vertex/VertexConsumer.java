// Stand-in for Minecraft 1.21.1's com.mojang.blaze3d.vertex.VertexConsumer: takes the vertices a model emits.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /**
     * The real interface also takes UV and normal data.
     */
    VertexConsumer addVertex(float x, float y, float z);

    VertexConsumer setColor(int color);

    VertexConsumer setOverlay(int packedOverlay);

    VertexConsumer setLight(int packedLight);
}
