package com.rentatix.flexfovclrmport;

import com.rentatix.flexfovclrmport.render.RenderMethod;
import com.rentatix.flexfovclrmport.render.RenderUtil;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Applies the configuration whenever it is changed through the config GUI.
 *
 * Keeping this in one place is what makes the in-game menu and the config file the same
 * thing: there is exactly one path from "a value changed" to "the renderer picked it up".
 */
@SuppressWarnings({"DataFlowIssue", "unused"})
@Mod.EventBusSubscriber(modid = Reference.MOD_ID, value = Side.CLIENT)
public final class ConfigHandler {

    private ConfigHandler() {}

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // This event is posted for every mod's config screen, so only our own mod id triggers a
        // sync and apply.
        if (Reference.MOD_ID.equals(event.getModID())) {
            // Sync the edited values into FlexFovConfig before applying them.
            ConfigManager.sync(Reference.MOD_ID, Config.Type.INSTANCE);
            apply();
        }
    }

    /**
     * Pushes the current config values into the renderer. preInit calls it once at
     * startup.
     */
    public static void apply() {
        // Index 1 selects the FlexFOV render method and 0 selects plain vanilla, through
        // getRenderMethod.
        int newIndex = FlexFovConfig.modEnabled ? 1 : 0;
        float newQuality = (float) FlexFovConfig.quality;

        // Both comparisons must be taken before the assignments below overwrite these fields, or
        // they would always match and no reload would happen.
        boolean modeChanged = newIndex != RenderUtil.index;
        // This is exact float equality, so any slider step counts as a change.
        boolean qualityChanged = newQuality != RenderMethod.quality;

        RenderUtil.index = newIndex;
        RenderUtil.renderMethod = RenderMethod.getRenderMethod(newIndex);
        RenderMethod.projection = FlexFovConfig.renderMode.projection();
        RenderMethod.quality = newQuality;
        RenderMethod.rubix = FlexFovConfig.rubix;
        RenderMethod.split = FlexFovConfig.split;
        RenderMethod.setFieldOfView((float) FlexFovConfig.fov);

        // Only a change of render method or capture quality needs a reload.
        if (modeChanged || qualityChanged) {
            RenderUtil.forceReload();
        }
    }
}
