// Stand-in for Minecraft 1.12.2's EntityRenderer: its world is a box around the camera, a colour per side.
package net.minecraft.client.renderer;

import static org.lwjgl.opengl.GL11.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;

public class EntityRenderer {
    /** +X blue, -X green, +Y white, -Y magenta, +Z (back) yellow, -Z (front) red. */
    public static final int[] SIDES = {0x0000FF, 0x00FF00, 0xFFFFFF, 0xFF00FF, 0xFFFF00, 0xFF0000};

    public final List<Particle> particles = new ArrayList<>();
    public final BufferBuilder buffer = new BufferBuilder();

    public void func_78471_a(float partialTicks, long finishTimeNano) {
        func_78479_a(partialTicks, 2);
        glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        glBegin(GL_QUADS);
        for (int side = 0; side < 6; side++) {
            glColor3ub((byte) (SIDES[side] >> 16), (byte) (SIDES[side] >> 8), (byte) SIDES[side]);
            for (int corner = 0; corner < 4; corner++) {
                float[] vertex = new float[3];
                vertex[side / 2] = side % 2 == 0 ? 1 : -1;
                vertex[(side / 2 + 1) % 3] = corner < 2 ? -1 : 1;
                vertex[(side / 2 + 2) % 3] = corner == 1 || corner == 2 ? 1 : -1;
                glVertex3f(vertex[0], vertex[1], vertex[2]);
            }
        }
        glEnd();
        // Vanilla passes its rotations X, XZ, Z, YZ, XY; a level camera's.
        for (Particle particle : particles) {
            particle.func_180434_a(buffer, null, partialTicks, 1, 1, 0, 0, 0);
        }
    }

    /**
     * Fixed at 70, where Minecraft's follows the FOV setting and the player's state.
     */
    public float func_78481_a(float partialTicks, boolean useFOVSetting) { return 70; }

    /** The camera is at the box's centre, facing -Z. */
    private void func_78467_g(float partialTicks) {}

    private void func_78479_a(float partialTicks, int pass) {
        Minecraft mc = Minecraft.func_71410_x();
        glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
        glMatrixMode(GL_PROJECTION);
        glLoadIdentity();
        double top = 0.05 * Math.tan(Math.toRadians(func_78481_a(partialTicks, true)) / 2);
        double right = top * mc.field_71443_c / mc.field_71440_d;
        // Far plane fixed at 16, where Minecraft derives it from the render distance.
        glFrustum(-right, right, -top, top, 0.05, 16);
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();
        func_78467_g(partialTicks);
    }
}
