/*
 * Owns the cube map, its framebuffer, depth buffer and reprojection program, plus the statics the
 * mixin reads mid-render. renderCube puts the face size in place of the display size and runs the
 * given draw once per face, with render360 set and pass naming the face. It then restores the size
 * and draws a full-window rectangle through the method's shader, which samples the cube. The GL
 * objects are rebuilt only while reload is set.
 */
package com.rentatix.flexfovclrmport.render;

import static org.lwjgl.opengl.GL30.*;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

/**
 * Draws each face of a cube map in turn, then reprojects the cube through the method's shader.
 */
public final class RenderUtil {
    /**
     * The mixin replaces vanilla's world render only while this is 1.
     */
    public static int index;
    public static RenderMethod renderMethod = RenderMethod.getRenderMethod(0);
    /** True only while the faces are drawn. */
    public static boolean render360;
    /**
     * Face being drawn, read by the mixin; after the loop it equals the count.
     */
    public static int pass;

    static boolean reload;
    private static int size, cube, framebuffer, depthBuffer, program;

    private RenderUtil() {}

    public static void forceReload() {
        reload = true;
    }

    public static void renderWorld(EntityRenderer renderer, float partialTicks, long finishTimeNano) {
        renderCube(() -> renderer.func_78471_a(partialTicks, finishTimeNano));
    }

    static void renderCube(Runnable drawFace) {
        Minecraft mc = Minecraft.func_71410_x();
        int width = mc.field_71443_c, height = mc.field_71440_d;
        // Rebuilt before the size swap, since reload reads the real display height.
        if (reload) {
            reload(height);
        }
        // Vanilla sizes its viewport and aspect from the display size, so a face is drawn at its own.
        mc.field_71443_c = mc.field_71440_d = size;
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer);
        render360 = true;
        for (pass = 0; pass < renderMethod.getCount(); pass++) {
            // GL's six face targets run consecutively from +X in FACES's order, so pass selects
            // the matching face.
            glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_CUBE_MAP_POSITIVE_X + pass, cube, 0);
            drawFace.run();
        }
        render360 = false;
        mc.field_71443_c = width;
        mc.field_71440_d = height;

        mc.func_147110_a().func_147610_a(true);
        glPushAttrib(GL_ENABLE_BIT);
        glDisable(GL_DEPTH_TEST);
        glUseProgram(program);
        glBindTexture(GL_TEXTURE_CUBE_MAP, cube);
        glUniform1i(uniform("projection"), RenderMethod.projection);
        glUniform1f(uniform("fov"), renderMethod.getFOV());
        glUniform1i(uniform("rubix"), RenderMethod.rubix ? 1 : 0);
        glUniform1i(uniform("split"), RenderMethod.split ? 1 : 0);
        glUniform2f(uniform("screen"), width, height);
        // The vertex shader passes gl_Vertex through and ignores the loaded matrices, so this
        // rectangle covers the viewport and every window pixel is sampled from the cube.
        glRectf(-1, -1, 1, 1);
        glUseProgram(0);
        glPopAttrib();
    }

    /** Each face is (display height x quality) squared. */
    private static void reload(int height) {
        reload = false;
        glDeleteTextures(cube);
        glDeleteFramebuffers(framebuffer);
        glDeleteRenderbuffers(depthBuffer);
        glDeleteProgram(program);
        // At 480 pixels high and quality 0.5 a face is 240 square; max stops a tiny quality from
        // giving 0.
        size = Math.max(1, (int) (height * RenderMethod.quality));

        cube = glGenTextures();
        glBindTexture(GL_TEXTURE_CUBE_MAP, cube);
        // The default minification filter expects mipmaps, which are never allocated here, so
        // without this the cube would be incomplete and sample black.
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_CUBE_MAP, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        for (int face = 0; face < 6; face++) {
            glTexImage2D(GL_TEXTURE_CUBE_MAP_POSITIVE_X + face, 0, GL_RGBA8, size, size, 0,
                    GL_RGBA, GL_UNSIGNED_BYTE, (ByteBuffer) null);
        }
        depthBuffer = glGenRenderbuffers();
        glBindRenderbuffer(GL_RENDERBUFFER, depthBuffer);
        glRenderbufferStorage(GL_RENDERBUFFER, GL_DEPTH_COMPONENT24, size, size);
        framebuffer = glGenFramebuffers();
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer);
        glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, depthBuffer);

        program = glCreateProgram();
        attach(GL_VERTEX_SHADER, "void main() { gl_Position = gl_Vertex; }");
        attach(GL_FRAGMENT_SHADER, renderMethod.getFragmentShader());
        glLinkProgram(program);
    }

    private static void attach(int type, String source) {
        int shader = glCreateShader(type);
        glShaderSource(shader, source);
        glCompileShader(shader);
        glAttachShader(program, shader);
        // Only flags the shader; GL frees it once the program no longer holds it.
        glDeleteShader(shader);
    }

    private static int uniform(String name) {
        // A name the linked shader lacks gives -1, which GL's uniform calls ignore.
        return glGetUniformLocation(program, name);
    }
}
