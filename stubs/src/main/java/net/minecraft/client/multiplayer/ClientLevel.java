// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.ClientLevel: mirrors the server's entities, as the network would
// (the held stack goes through ItemStack.STREAM_CODEC, its components through their network codecs).
package net.minecraft.client.multiplayer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void syncFrom(ServerLevel server, LocalPlayer localPlayer) {
        gameTime = server.getGameTime();
        entities.removeIf(twin -> twin.isRemoved() || server.getEntity(twin.getId()) == null);
        for (Entity e : server.getAllEntities()) {
            Entity twin = e instanceof ServerPlayer ? localPlayer : getEntity(e.getId());
            if (twin == null) {
                twin = e.getType().create(this);
                twin.setId(e.getId());
                entities.add(twin);
            }
            if (twin == localPlayer) {
                localPlayer.setId(e.getId());
                ByteBuf buffer = Unpooled.buffer();
                ItemStack.STREAM_CODEC.encode(buffer, ((ServerPlayer) e).getMainHandItem());
                localPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.STREAM_CODEC.decode(buffer));
                if (!entities.contains(localPlayer)) entities.add(localPlayer);
            }
            twin.setPos(e.position());
            twin.setDeltaMovement(e.getDeltaMovement());
            twin.setYRot(e.getYRot());
            twin.setXRot(e.getXRot());
            twin.getEntityData().assignValues(e.getEntityData());
        }
        for (Entity e : server.getAllEntities()) {
            Entity twin = getEntity(e.getId()), vehicle = e.getVehicle() == null ? null : getEntity(e.getVehicle().getId());
            if (vehicle == null) twin.stopRiding();
            else twin.startRiding(vehicle, true);
        }
    }
}
