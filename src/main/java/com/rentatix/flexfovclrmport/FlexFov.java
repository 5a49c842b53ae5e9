/*
 * Loads the mod on the client only, names the Forge config GUI factory and chooses a proxy class
 * for each side. During pre-initialization it first pushes the stored config into the renderer
 * through ConfigHandler.apply, then checks whether Kirino's render delegate would override the
 * hook this mod relies on and logs an error if so.
 */
package com.rentatix.flexfovclrmport;

import com.cleanroommc.kirino.KirinoClientCore;
import com.cleanroommc.kirino.KirinoCommonCore;
import com.rentatix.flexfovclrmport.proxy.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = Reference.MOD_ID,
        name = Reference.MOD_NAME,
        version = Reference.VERSION,
        clientSideOnly = true,
        guiFactory = "com.rentatix.flexfovclrmport.FlexFovGuiFactory"
)
public class FlexFov {

    /**
     * Shared by the whole mod and named with the display name from Reference.
     */
    public static final Logger LOGGER = LogManager.getLogger(Reference.MOD_NAME);

    /**
     * Forge fills this with a ClientProxy or CommonProxy instance by side, before preInit runs.
     */
    @SidedProxy(modId = Reference.MOD_ID, clientSide = "com.rentatix.flexfovclrmport.proxy.ClientProxy", serverSide = "com.rentatix.flexfovclrmport.proxy.CommonProxy")
    public static IProxy proxy;

    /**
     * apply runs first so the renderer holds the config values even if the Kirino check below
     * fails.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ConfigHandler.apply();
        checkRenderDelegate();
    }

    /**
     * FlexFOV hooks EntityRenderer.renderWorld, the same method Kirino's render delegate
     * replaces. If the delegate is active this mod has no effect, so say so in the log.
     */
    private static void checkRenderDelegate() {
        try {
            // The error is logged only when all three hold: Kirino is enabled, its render delegate
            // is enabled, and isRenderUnsupported reports false.
            if (KirinoCommonCore.KIRINO_CONFIG_HUB.isEnable()
                    && KirinoCommonCore.KIRINO_CONFIG_HUB.isEnableRenderDelegate()
                    && !KirinoClientCore.isRenderUnsupported()) {
                LOGGER.error("Kirino's render delegate is active. It replaces EntityRenderer.renderWorld, "
                                + "which is where {} hooks in, so {} will have no effect. "
                                + "Disable Kirino's render delegate (it requires a restart) to use this mod.",
                        Reference.MOD_NAME, Reference.MOD_NAME);
            }
        } catch (Throwable t) {
            // If Kirino's classes can't be queried here there's nothing to warn about.
            LOGGER.debug("Could not query Kirino's render delegate state", t);
        }
    }
}
