// Stand-in for Minecraft 1.12.2's ParticleDigging, which draws its own quad.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;

public class ParticleDigging extends Particle {
    public ParticleDigging(double x, double y, double z) {
        field_187123_c = field_187126_f = x;
        field_187124_d = field_187127_g = y;
        field_187125_e = field_187128_h = z;
    }

    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX,
            float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // Records the rotations only; Minecraft's version writes four textured vertices instead.
        buffer.rotations = new float[] {rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ};
    }
}
