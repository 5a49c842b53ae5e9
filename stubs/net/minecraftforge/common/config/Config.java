// Stand-in for Forge 1.12.2's @Config and the annotations on its fields.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-retained here, so reflection never sees it, unlike Forge's runtime annotation.
 */
public @interface Config {
    String modid();

    @interface Name { String value(); }
    @Retention(RetentionPolicy.RUNTIME)
    @interface LangKey { String value(); }
    @interface Comment { String[] value(); }
    @interface RangeDouble { double min(); double max(); }
    @interface SlidingOption {}
    enum Type { INSTANCE }
}
