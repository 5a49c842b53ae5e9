/*
 * Holds the user-facing options as public static fields that Forge loads from the config file and
 * updates from the config menu. ConfigHandler.apply copies them into RenderUtil and RenderMethod:
 * modEnabled picks render method index 1 or 0, quality and fov are narrowed to float, and
 * renderMode supplies its projection. Only a change to modEnabled or quality forces a renderer
 * reload. For quality, a 1080-pixel-high screen at 1.0 gives 1080 by 1080 faces, while 2.0 gives
 * 2160 by 2160, four times the pixels per face.
 */
package com.rentatix.flexfovclrmport;

import com.rentatix.flexfovclrmport.render.RenderMode;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

/**
 * Forge-managed configuration; the FlexFOV config menu and the generated config file
 * both read and write these fields.
 */
@Config(modid = Reference.MOD_ID)
@Config.LangKey("flexfovclrmport.config.title")
public class FlexFovConfig {

    // Whether to enable the mods renders
    @Config.Name("Mod Enabled")
    @Config.LangKey("flexfovclrmport.config.modEnabled")
    @Config.Comment({
            "Whether FlexFOV renders at all.",
            "When false the world is drawn by unmodified vanilla rendering, and every other option here",
            "- including Render Mode and FOV - has no effect."
    })
    public static boolean modEnabled = true;

    // Projection the world is reprojected through
    @Config.Name("Render Mode")
    @Config.LangKey("flexfovclrmport.config.renderMode")
    @Config.Comment({
            "Which projection the world is reprojected through. Has no effect while Mod Enabled is false.",
            "Every mode captures the world onto a cube and reprojects it, which is what allows a field of",
            "view above 110 degrees.",
            "FLEX picks its projection from the FOV alone: below 90 rectilinear, 90-160 blending into a",
            "panini/stereographic hybrid, 160-300 blending into mercator, and 300-360 mercator.",
            "PANINI, STEREOGRAPHIC and MERCATOR pin one of those projections at every FOV. Panini and",
            "stereographic degenerate as the FOV approaches 360; mercator is the one that holds up there."
    })
    public static RenderMode renderMode = RenderMode.FLEX;

    // Field of view in degrees, used by FLEX
    @Config.Name("FOV")
    @Config.LangKey("flexfovclrmport.config.fov")
    @Config.Comment({
            "Horizontal field of view in degrees, used by the Flex render mode.",
            "The projection follows from this value alone: below 90 is rectilinear, 90-160 blends into a",
            "panini/stereographic hybrid, 160-300 blends into mercator, and 300-360 is mercator."
    })
    @Config.RangeDouble(min = 0, max = 360.0)
    @Config.SlidingOption
    public static double fov = 180;

    // Resolution multiplier for the off-screen capture
    @Config.Name("Quality")
    @Config.LangKey("flexfovclrmport.config.quality")
    @Config.Comment({
            "Resolution multiplier for the off-screen capture.",
            "Each of the 6 faces is rendered at (screen height x quality) squared, so the cost scales",
            "with the square of this value. Above 1.0 gets expensive quickly."
    })
    @Config.RangeDouble(min = 0.1, max = 5.0)
    @Config.SlidingOption
    public static double quality = 1.0;

    // Debug options
    @Config.Name("Rubix Debug")
    @Config.LangKey("flexfovclrmport.config.rubix")
    @Config.Comment("Debug: tint each captured face a distinct colour and overlay a grid, to show the seams.")
    public static boolean rubix = false;

    /**
     * Copied into RenderMethod.split on every apply; like rubix, fov and renderMode, toggling it
     * does not trigger a reload.
     */
    @Config.Name("Split Compare")
    @Config.LangKey("flexfovclrmport.config.split")
    @Config.Comment("Debug: split the screen to compare the hybrid, panini and stereographic projections side by side.")
    public static boolean split = false;

    // Register with Forge's config manager
    static {
        // Runs the first time the class is loaded, which at the latest is when ConfigHandler.apply
        // first reads one of these fields, so registration happens before those values are first
        // read.
        ConfigManager.register(FlexFovConfig.class);
    }

}
