// Stand-in for Forge 1.12.2's DefaultGuiFactory: opens the config screen of a mod's @Config classes.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.GuiConfig;

public class DefaultGuiFactory implements IModGuiFactory {
    protected String modid, title;

    protected DefaultGuiFactory(String modid, String title) {
        this.modid = modid;
        this.title = title;
    }

    public boolean hasConfigGui() { return true; }

    public GuiScreen createConfigGui(GuiScreen parentScreen) { return new GuiConfig(parentScreen, modid, title); }
}
