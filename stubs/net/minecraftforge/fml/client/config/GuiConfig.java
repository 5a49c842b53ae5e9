// Stand-in for Forge 1.12.2's GuiConfig: a mod's config screen, over its parent screen.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiScreen;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final String modID;

    /**
     * The title is ignored here, unlike Forge's screen, which shows it.
     */
    public GuiConfig(GuiScreen parentScreen, String modID, String title) {
        this.parentScreen = parentScreen;
        this.modID = modID;
    }
}
