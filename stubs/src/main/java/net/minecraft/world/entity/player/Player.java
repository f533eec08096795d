// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.player.Player: item cooldowns and messages, printed on the server side.
package net.minecraft.world.entity.player;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.network.syncher.SynchedEntityData;

public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
    }

    @Override public void die(DamageSource source) { }

    /**
     * Messages print to standard output, and only off the client side, instead of going to a
     * client as in Minecraft.
     */
    public void displayClientMessage(Component message, boolean actionBar) { print(actionBar ? "actionbar" : "chat", message); }

    @Override public void sendSystemMessage(Component message) { print("chat", message); }

    private void print(String channel, Component message) {
        if (level().isClientSide) return;
        String color = "";
        for (ChatFormatting f : ChatFormatting.values()) if (f.getColor().equals(message.getColor())) color = " " + f.name().toLowerCase();
        System.out.println("[" + channel + color + "] " + message.getString());
    }
}
