// Stand-in for NeoForge 21.1's net.neoforged.fml.config.ModConfig.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER, STARTUP
    }
}
