/*
 * Runs the mod end to end in a hidden 100 by 100 GL window, where the world render draws a box
 * round the camera with one colour per side. Before each test, defaults() resets FlexFovConfig and
 * applies it through ConfigHandler, as a closing config menu would. frame() applies the config
 * again and renders once, and pixel() reads a window pixel back to compare with a side's colour.
 * RenderUtil, RenderMethod and the single Minecraft instance keep their statics across tests.
 */
package com.rentatix.flexfovclrmport.render;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;
import static org.lwjgl.opengl.GL30.*;

import com.cleanroommc.kirino.KirinoClientCore;
import com.cleanroommc.kirino.KirinoCommonCore;
import com.rentatix.flexfovclrmport.*;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.*;
import org.lwjgl.opengl.GL;

public class FlexFovTest {
    /**
     * x 1 and 98 sit one pixel in from either edge of 0 to 99, and MIDDLE is the centre.
     */
    private static final int SIZE = 100, MIDDLE = 50, EDGE = 98;
    /**
     * EntityRenderer's colours for -Z, -X, +X and +Z: ahead of, left of, right of and behind the
     * camera.
     */
    private static final int FRONT = 0xFF0000, LEFT = 0x00FF00, RIGHT = 0x0000FF, BACK = 0xFFFF00;
    private static final Minecraft MC = Minecraft.func_71410_x();

    @BeforeClass
    public static void window() {
        glfwInit();
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwMakeContextCurrent(glfwCreateWindow(SIZE, SIZE, "test", 0, 0));
        GL.createCapabilities();
        MC.field_71443_c = MC.field_71440_d = SIZE;
    }

    @Before
    public void defaults() {
        FlexFovConfig.modEnabled = true;
        FlexFovConfig.renderMode = RenderMode.FLEX;
        FlexFovConfig.fov = 180;
        FlexFovConfig.quality = 1;
        FlexFovConfig.rubix = FlexFovConfig.split = false;
        menuClosed(Reference.MOD_ID);
    }

    private static void menuClosed(String modId) {
        ConfigHandler.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(modId));
    }

    private static void frame() {
        menuClosed(Reference.MOD_ID);
        MC.field_71460_t.func_78471_a(0, 0);
    }

    private static int pixel(int x, int y) {
        int[] rgba = new int[1];
        glReadPixels(x, y, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, rgba);
        // Bytes R, G, B, A fill the int in native order, R lowest on little-endian hardware;
        // reversing puts R on top and the shift drops alpha, leaving 0xRRGGBB.
        return Integer.reverseBytes(rgba[0]) >>> 8;
    }

    @Test
    public void preInitAppliesTheConfigAndWarnsOnlyWhenKirinosDelegateIsLive() {
        int[] errors = new int[1];
        Appender appender = new AbstractAppender("errors", null, null, true, null) {
            public void append(LogEvent event) {
                errors[0]++;
            }
        };
        appender.start();
        ((Logger) FlexFov.LOGGER).addAppender(appender);
        // The first run has all three on, each other run one of them off.
        for (int off = 0; off < 4; off++) {
            KirinoCommonCore.KIRINO_CONFIG_HUB.enable = off != 1;
            KirinoCommonCore.KIRINO_CONFIG_HUB.enableRenderDelegate = off != 2;
            KirinoClientCore.renderUnsupported = off == 3;
            new FlexFov().preInit(new FMLPreInitializationEvent());
            // The count stays 1 over all four runs, so only the first, with every switch on, logs
            // an error.
            assertEquals(1, errors[0]);
        }
        assertTrue(RenderUtil.renderMethod instanceof Flex);
        assertEquals(180, RenderUtil.renderMethod.getFOV(), 0);
    }

    @Test
    public void configChangesSelectTheMethodAndReloadOnlyForModeOrQuality() {
        FlexFovConfig.modEnabled = false;
        menuClosed(Reference.MOD_ID);
        assertSame(RenderMethod.getRenderMethod(0), RenderUtil.renderMethod);
        FlexFovConfig.modEnabled = true;
        FlexFovConfig.fov = 270;
        menuClosed(Reference.MOD_ID);
        assertEquals(270, RenderUtil.renderMethod.getFOV(), 0);

        // Cleared so the next checks see whether a change sets it again; rubix and split do not.
        RenderUtil.reload = false;
        FlexFovConfig.rubix = FlexFovConfig.split = true;
        menuClosed(Reference.MOD_ID);
        assertTrue(RenderMethod.rubix && RenderMethod.split && !RenderUtil.reload);
        FlexFovConfig.quality = 2;
        // Another mod's event changes nothing; this mod's own event then sets reload, since
        // quality decides the face size.
        menuClosed("another mod");
        assertEquals(1, RenderMethod.quality, 0);
        menuClosed(Reference.MOD_ID);
        assertTrue(RenderUtil.reload);
    }

    @Test
    public void configButtonOpensThisModsScreenAndEveryKeyHasEnglishText() throws Exception {
        // Builds the factory by reflection from the class name in @Mod, as Forge does.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(FlexFov.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        GuiScreen parent = new GuiScreen();
        GuiConfig screen = (GuiConfig) factory.createConfigGui(parent);
        assertTrue(factory.hasConfigGui() && screen.parentScreen == parent && screen.modID.equals(Reference.MOD_ID));

        Properties lang = new Properties();
        lang.load(getClass().getResourceAsStream("/assets/flexfovclrmport/lang/en_us.lang"));
        List<Object> keys = new ArrayList<>(Arrays.asList(RenderMode.values()));
        keys.add(FlexFovConfig.class.getAnnotation(Config.LangKey.class).value());
        // getFields gives public fields only, and one without @Config.LangKey fails here with a
        // NullPointerException.
        for (Field field : FlexFovConfig.class.getFields()) {
            keys.add(field.getAnnotation(Config.LangKey.class).value());
        }
        assertTrue(keys.stream().allMatch(key -> lang.containsKey(key.toString())));
    }

    @Test
    public void wideFovFollowsTheConfig() {
        frame();
        // At 180 degrees the middle looks ahead and the edges look straight to either side.
        assertEquals(FRONT, pixel(MIDDLE, MIDDLE));
        assertEquals(LEFT, pixel(1, MIDDLE));
        assertEquals(RIGHT, pixel(EDGE, MIDDLE));
        FlexFovConfig.renderMode = RenderMode.MERCATOR;
        FlexFovConfig.fov = 360;
        frame();
        // At 360 degrees both edges look behind.
        assertEquals(BACK, pixel(1, MIDDLE));
        assertEquals(BACK, pixel(EDGE, MIDDLE));
        FlexFovConfig.renderMode = RenderMode.FLEX;
        FlexFovConfig.fov = 60;
        frame();
        // At 60 degrees even the corners stay on the front face.
        assertEquals(FRONT, pixel(1, 1));
        assertEquals(FRONT, pixel(EDGE, EDGE));
        FlexFovConfig.rubix = true;
        FlexFovConfig.quality = 0.5;
        frame();
        // Half of the 100-pixel display height gives 50-pixel faces; the query reads the cube that
        // renderCube left bound.
        assertNotEquals(FRONT, pixel(MIDDLE, MIDDLE));
        assertEquals(MIDDLE, glGetTexLevelParameteri(GL_TEXTURE_CUBE_MAP_POSITIVE_X, 0, GL_TEXTURE_WIDTH));
    }

    @Test
    public void modDisabledLeavesRenderWorldToVanilla() {
        FlexFovConfig.modEnabled = false;
        frame();
        // Only reload() clears the flag, so it still being set means renderCube never ran.
        assertTrue("nothing was captured", RenderUtil.reload);
        assertEquals(FRONT, pixel(1, MIDDLE));
        assertEquals(FRONT, pixel(EDGE, MIDDLE));
    }

    @Test
    public void loadingScreenIsDrawnThroughTheProjectionInsteadOfVanilla() {
        RenderUtil.forceReload();
        // Red is set first, so the colour check below shows whose drawing ran.
        glColor3f(1, 0, 0);
        new GuiScreen().func_146278_c(0);
        assertFalse("drawn through the cube", RenderUtil.reload);
        // 64/255 per channel reads back as 0x40 in each byte.
        assertEquals(0x404040, pixel(MIDDLE, MIDDLE));
        float[] colour = new float[4];
        // renderLoadingScreen pops GL_CURRENT_BIT, leaving red; GuiScreen's own body would have
        // left 64/255.
        glGetFloatv(GL_CURRENT_COLOR, colour);
        assertEquals("vanilla's body did not run", 1, colour[0], 0);
    }

    @Test
    public void capturedParticlesFaceTheCamera() {
        // At x 3, z 4 and eye height the particle is 5 away horizontally, and 4/5 is the 0.8
        // checked below.
        MC.field_71460_t.particles.add(new ParticleDigging(3, MC.field_71439_g.eyeHeight, 4));
        frame();
        assertEquals(0.8F, MC.field_71460_t.buffer.rotations[0], 1e-6F);
        FlexFovConfig.modEnabled = false;
        frame();
        // With the mod off, these are the level rotations EntityRenderer passes, kept in the
        // buffer's order X, Z, YZ, XY, XZ.
        assertArrayEquals(new float[] {1, 1, 0, 0, 0}, MC.field_71460_t.buffer.rotations, 0);
        // The renderer's list is shared, so later tests must not draw this particle.
        MC.field_71460_t.particles.clear();
    }
}
