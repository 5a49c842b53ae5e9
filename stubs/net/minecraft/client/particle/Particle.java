// Stand-in for Minecraft 1.12.2's Particle: it hands the rotations it is given to the buffer.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;

public class Particle {
    public static double field_70556_an, field_70554_ao, field_70555_ap;

    protected double field_187123_c, field_187124_d, field_187125_e;
    protected double field_187126_f, field_187127_g, field_187128_h;

    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX,
            float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        buffer.rotations = new float[] {rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ};
    }
}
