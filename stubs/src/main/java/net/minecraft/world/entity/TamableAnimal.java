// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean isTame() { return tame; }

    /**
     * Only sets the flag; no owner is recorded, unlike Minecraft.
     */
    public void tame(Player player) { tame = true; }

    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putBoolean("Tame", tame); }

    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); tame = tag.getBoolean("Tame"); }
}
