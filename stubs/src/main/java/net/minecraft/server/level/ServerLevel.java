// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ServerLevel: ticks entities, places riders, lets players touch arrows.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public Entity getEntity(UUID uuid) {
        for (Entity e : entities) if (e.getUUID().equals(uuid) && !e.isRemoved()) return e;
        return null;
    }

    @Override
    public void tick() {
        gameTime++;
        super.tick();
        for (Entity e : List.copyOf(entities)) for (Entity passenger : e.getPassengers()) e.positionRider(passenger);
        for (ServerPlayer player : players())
            for (AbstractArrow arrow : getEntitiesOfClass(AbstractArrow.class, player.getBoundingBox().inflate(1.0))) arrow.playerTouch(player);
        entities.removeIf(Entity::isRemoved);
    }
}
