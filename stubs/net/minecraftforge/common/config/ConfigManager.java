// Stand-in for Forge 1.12.2's ConfigManager: with no config file or menu here, the fields are the values.
package net.minecraftforge.common.config;

public class ConfigManager {
    public static void register(Class<?> configClass) {}

    /**
     * Does nothing here; Forge's syncs the fields with the config file.
     */
    public static void sync(String modid, Config.Type type) {}
}
