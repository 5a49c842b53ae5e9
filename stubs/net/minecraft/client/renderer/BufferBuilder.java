// Stand-in for Minecraft 1.12.2's BufferBuilder: keeps the billboard rotations of the last particle drawn into it.
package net.minecraft.client.renderer;

public class BufferBuilder {
    public float[] rotations;
}
