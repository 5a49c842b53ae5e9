// Stand-in for Minecraft 1.12.2's start, with FML's and the config menu's part (see README).
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import com.rentatix.flexfovclrmport.*;
import com.rentatix.flexfovclrmport.render.RenderMode;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.lwjgl.opengl.GL;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        glfwInit();
        long window = glfwCreateWindow(mc.field_71443_c, mc.field_71440_d, Reference.MOD_NAME, 0, 0);
        glfwMakeContextCurrent(window);
        GL.createCapabilities();

        Field proxy = FlexFov.class.getField("proxy");
        proxy.set(null, Class.forName(proxy.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        System.out.println("FML: preInit " + Reference.MOD_NAME);
        new FlexFov().preInit(new FMLPreInitializationEvent());

        int frames = Integer.MAX_VALUE;
        // Minecraft's own start takes --name value options; this takes key=value words instead.
        // frames=N caps the loop, other pairs set that FlexFovConfig field as a boolean, double or
        // RenderMode, and a first word of screen draws the background instead of the world.
        for (String arg : args) {
            String[] setting = arg.split("=");
            if (setting[0].equals("frames")) {
                frames = Integer.parseInt(setting[1]);
            } else if (setting.length > 1) {
                Field field = FlexFovConfig.class.getField(setting[0]);
                field.set(null, field.getType() == boolean.class ? Boolean.valueOf(setting[1])
                        : field.getType() == double.class ? Double.valueOf(setting[1]) : RenderMode.valueOf(setting[1]));
            }
        }
        ConfigHandler.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(Reference.MOD_ID));

        for (int frame = 0; frame < frames && !glfwWindowShouldClose(window); frame++) {
            if (args.length > 0 && args[0].equals("screen")) {
                new GuiScreen().func_146278_c(0);
            } else {
                mc.field_71460_t.func_78471_a(0, System.nanoTime());
            }
            glfwSwapBuffers(window);
            glfwPollEvents();
        }
    }
}
