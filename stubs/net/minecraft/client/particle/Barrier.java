// Stand-in for Minecraft 1.12.2's Barrier, which draws its own quad (nothing, here).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;

public class Barrier extends Particle {
    public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotationX,
            float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {}
}
