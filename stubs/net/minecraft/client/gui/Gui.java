// Stand-in for Minecraft 1.12.2's Gui: the options background, and the gradient rectangle, not drawn here.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {
    public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png");

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}
}
