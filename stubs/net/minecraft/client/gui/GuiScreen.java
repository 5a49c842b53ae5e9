// Stand-in for Minecraft 1.12.2's GuiScreen: its two backgrounds, over the whole window.
package net.minecraft.client.gui;

import static org.lwjgl.opengl.GL11.*;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public void func_146270_b(int tint) {
        func_73733_a(-1, 1, 1, -1, -1072689136, -804253680);
    }

    /** The options background, darkened to 64/255. */
    public void func_146278_c(int tint) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(field_110325_k);
        glColor3f(64 / 255F, 64 / 255F, 64 / 255F);
        // Untextured, where Minecraft tiles the texture every 32 pixels.
        glRectf(-1, -1, 1, 1);
    }
}
