/*
 * Hands DefaultGuiFactory the mod's id and name; it is built by reflection from @Mod's guiFactory,
 * so keep the no-argument constructor.
 */
package com.rentatix.flexfovclrmport;

import net.minecraftforge.fml.client.DefaultGuiFactory;

/**
 * Lets the Mods list's Config button open the screen Forge builds from FlexFovConfig.
 */
public class FlexFovGuiFactory extends DefaultGuiFactory {
    public FlexFovGuiFactory() {
        super(Reference.MOD_ID, Reference.MOD_NAME);
    }
}
