// Stand-in for Forge 1.12.2's @Mod and its nested annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Every member is required here, while Forge's have defaults.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();
    String name();
    String version();
    boolean clientSideOnly();
    String guiFactory();

    @interface EventHandler {}

    @interface EventBusSubscriber { String modid(); Side value(); }
}
