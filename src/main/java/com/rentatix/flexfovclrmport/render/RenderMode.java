package com.rentatix.flexfovclrmport.render;

/**
 * The optical projection applied in view mode. {@link #projection()} is the projection index, and
 * {@link #toString()} is the matching translation key.
 */
public enum RenderMode {
    FLEX(0, "flexfovclrmport.config.renderMode.flex"),
    PANINI(1, "flexfovclrmport.config.renderMode.panini"),
    STEREOGRAPHIC(2, "flexfovclrmport.config.renderMode.stereographic"),
    MERCATOR(3, "flexfovclrmport.config.renderMode.mercator");

    private final int projection;
    private final String langKey;

    RenderMode(int projection, String langKey) {
        this.projection = projection;
        this.langKey = langKey;
    }

    public int projection() {
        return projection;
    }

    /**
     * Returns the translation key rather than the constant name, so use name() for valueOf
     * lookups.
     */
    @Override
    public String toString() {
        return langKey;
    }
}
