// Stand-in for Forge 1.12.2's IModGuiFactory: what the Mods list's Config button asks of a mod.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    boolean hasConfigGui();
    GuiScreen createConfigGui(GuiScreen parentScreen);
}
