// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.EntityEvent: ids of the events a level broadcasts for an entity.
package net.minecraft.world.entity;

public class EntityEvent {
    public static final byte VILLAGER_SWEAT = 42;
}
