// Stand-in for Minecraft 1.12.2's client: the one instance, its display size and the parts FlexFOV calls.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.shader.Framebuffer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    public int field_71443_c = 854, field_71440_d = 480;
    public EntityRenderer field_71460_t = new EntityRenderer();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** No tick timer here: frames fall on whole ticks. */
    public float func_184121_ak() { return 0; }

    /**
     * A new one per call, where Minecraft keeps and returns a single one; likewise below.
     */
    public Framebuffer func_147110_a() { return new Framebuffer(); }

    public TextureManager func_110434_K() { return new TextureManager(); }
}
