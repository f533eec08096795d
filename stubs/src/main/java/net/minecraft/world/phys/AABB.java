// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.AABB.
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }

    public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }

    public AABB inflate(double value) { return inflate(value, value, value); }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public boolean contains(Vec3 v) {
        return v.x >= minX && v.x < maxX && v.y >= minY && v.y < maxY && v.z >= minZ && v.z < maxZ;
    }

    // Where the segment from..to enters this box through a face, as the game's ray clip does.
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double best = 1.0;
        Vec3 d = to.subtract(from);
        double[] start = {from.x, from.y, from.z}, delta = {d.x, d.y, d.z};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        boolean hit = false;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) continue;
            double t = ((delta[axis] > 0 ? min[axis] : max[axis]) - start[axis]) / delta[axis];
            if (t < -1.0E-7 || t >= best) continue;
            boolean inside = true;
            for (int other = 0; other < 3; other++) {
                if (other == axis) continue;
                double p = start[other] + delta[other] * t;
                inside &= p >= min[other] - 1.0E-7 && p <= max[other] + 1.0E-7;
            }
            if (inside) {
                best = t;
                hit = true;
            }
        }
        return hit ? Optional.of(from.add(d.scale(best))) : Optional.empty();
    }
}
