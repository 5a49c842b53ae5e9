/*
 * Render method named Flex that loads its fragment shader from flex.fsh, replaces the loading
 * screen, and reports a field of view that setFov can change.
 */
package com.rentatix.flexfovclrmport.render;

/**
 * The flexible-FOV fragment shader.
 */
public class Flex extends RenderMethod {
    /**
     * Starts at 180; setFov stores any value unchecked.
     */
    private float fov = 180;

    @Override
    public String getName() {
        return "Flex";
    }

    @Override
    public String getFragmentShader() {
        return ShaderSource.load("flex.fsh");
    }

    @Override
    public boolean replaceLoadingScreen() {
        return true;
    }

    @Override
    public float getFOV() {
        return fov;
    }

    public void setFov(float fov) {
        this.fov = fov;
    }
}
