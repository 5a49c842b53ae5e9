/*
 * Keeps the settings RenderUtil sends to the reprojection shader and the methods chosen by index,
 * 0 being this class and 1 one shared Flex. This base tells RenderUtil and the mixin how many
 * faces to draw and each face's 90 degree angle and rotation. It also draws the loading background
 * onto those faces through RenderUtil.renderCube.
 */
package com.rentatix.flexfovclrmport.render;

import static org.lwjgl.opengl.GL11.*;

import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.BufferUtils;

/**
 * Plain vanilla, and the base of the methods that draw the world onto a cube of six 90 degree faces.
 */
public class RenderMethod implements Globe {
    /**
     * Read on every reprojection and sent as the projection, rubix and split uniforms.
     */
    public static int projection;
    /**
     * Only read by RenderUtil.reload, so a new value waits for the next rebuild.
     */
    public static float quality;
    public static boolean rubix;
    public static boolean split;

    private static final Flex FLEX = new Flex();
    private static final RenderMethod[] METHODS = {new RenderMethod(), FLEX};

    /** Each face's rotation from view space, by rows, in GL's cube map order: +X, -X, +Y, -Y, +Z, -Z. */
    private static final int[][] FACES = {
            {0, 0, -1, 0, -1, 0, -1, 0, 0}, {0, 0, 1, 0, -1, 0, 1, 0, 0},
            {1, 0, 0, 0, 0, 1, 0, -1, 0}, {1, 0, 0, 0, 0, -1, 0, 1, 0},
            {1, 0, 0, 0, -1, 0, 0, 0, -1}, {-1, 0, 0, 0, -1, 0, 0, 0, 1}
    };

    public static RenderMethod getRenderMethod(int index) {
        // Only 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
        return METHODS[index];
    }

    public static void setFieldOfView(float fov) {
        FLEX.setFov(fov);
    }

    public String getName() {
        return "Vanilla";
    }

    public String getFragmentShader() {
        return null;
    }

    public float getFOV() {
        // Sent as the shader's fov uniform, while getFov(pass) below is each face camera's own
        // angle.
        return 90;
    }

    public boolean getResizeGui() {
        return false;
    }

    public boolean replaceLoadingScreen() {
        return false;
    }

    /** Draws the options background, tiled and darkened as vanilla does, onto every face. */
    public void renderLoadingScreen(GuiScreen screen) {
        Minecraft mc = Minecraft.func_71410_x();
        // GL_CURRENT_BIT brings back the caller's colour after the grey, and the identity matrices
        // make the -1 to 1 quad fill each face.
        glPushAttrib(GL_ENABLE_BIT | GL_CURRENT_BIT);
        glMatrixMode(GL_PROJECTION);
        glPushMatrix();
        glLoadIdentity();
        glMatrixMode(GL_MODELVIEW);
        glPushMatrix();
        glLoadIdentity();
        glEnable(GL_TEXTURE_2D);
        glColor3f(64 / 255F, 64 / 255F, 64 / 255F);
        RenderUtil.renderCube(() -> {
            // renderCube has already swapped in the face size here, so a 480-pixel face gives 15
            // repetitions of the 32-pixel tile.
            float tiles = mc.field_71440_d / 32F;
            mc.func_110434_K().func_110577_a(Gui.field_110325_k);
            glBegin(GL_QUADS);
            for (int corner = 0; corner < 4; corner++) {
                int x = corner == 1 || corner == 2 ? 1 : 0, y = corner / 2;
                glTexCoord2f(x * tiles, y * tiles);
                glVertex2f(x * 2 - 1, y * 2 - 1);
            }
            glEnd();
        });
        glPopMatrix();
        glMatrixMode(GL_PROJECTION);
        glPopMatrix();
        glMatrixMode(GL_MODELVIEW);
        glPopAttrib();
    }

    @Override
    public int getCount() {
        return FACES.length;
    }

    @Override
    public float getFov(int pass) {
        return 90;
    }

    /** Column by column, as GL reads it. */
    @Override
    public FloatBuffer getCoordFrame(int pass) {
        FloatBuffer frame = BufferUtils.createFloatBuffer(16);
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                // Element (row, column) is FACES[pass][row * 3 + column] and lands at column * 4 +
                // row: for +X, row 0 column 2 holds -1 at index 8. The rest is identity, so there
                // is no translation.
                frame.put(row < 3 && column < 3 ? FACES[pass][row * 3 + column] : row == column ? 1 : 0);
            }
        }
        frame.flip();
        return frame;
    }
}
