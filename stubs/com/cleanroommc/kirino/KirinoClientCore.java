// Stand-in for Kirino's client core: whether its rendering is unsupported here, a switch a caller can set.
package com.cleanroommc.kirino;

public class KirinoClientCore {
    public static boolean renderUnsupported;

    public static boolean isRenderUnsupported() { return renderUnsupported; }
}
