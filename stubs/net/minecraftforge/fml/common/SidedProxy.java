// Stand-in for Forge 1.12.2's @SidedProxy: names the proxy class FML puts in the field on each side.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All three are required here, while Forge's have defaults.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String modId();
    String clientSide();
    String serverSide();
}
