// Stand-in for Kirino's common core and its config hub, with switches a caller can set.
package com.cleanroommc.kirino;

public class KirinoCommonCore {
    public static final KirinoCommonCore KIRINO_CONFIG_HUB = new KirinoCommonCore();

    public boolean enable, enableRenderDelegate;

    public boolean isEnable() { return enable; }

    public boolean isEnableRenderDelegate() { return enableRenderDelegate; }
}
