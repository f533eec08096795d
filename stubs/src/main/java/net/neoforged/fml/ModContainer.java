// Stand-in for NeoForge 21.1's net.neoforged.fml.ModContainer: a loaded mod's configs.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    private final Map<ModConfig.Type, IConfigSpec> configs = new LinkedHashMap<>();

    public void registerConfig(ModConfig.Type type, IConfigSpec configSpec) { configs.put(type, configSpec); }

    public Map<ModConfig.Type, IConfigSpec> getConfigs() { return configs; }
}
