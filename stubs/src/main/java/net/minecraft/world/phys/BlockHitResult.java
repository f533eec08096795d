// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.BlockHitResult: where a step met the ground.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public BlockHitResult(Vec3 location) { super(location); }
}
