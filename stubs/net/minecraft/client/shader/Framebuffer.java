// Stand-in for Minecraft 1.12.2's Framebuffer: the game's framebuffer is the window's own.
package net.minecraft.client.shader;

import static org.lwjgl.opengl.GL30.*;

import net.minecraft.client.Minecraft;

public class Framebuffer {
    public void func_147610_a(boolean setViewport) {
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        if (setViewport) {
            Minecraft mc = Minecraft.func_71410_x();
            glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
        }
    }
}
