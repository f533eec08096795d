/*
 * Defines the client config spec with one boolean, is_high_texture_in_game, under the
 * eocw_settings section, defaulting to false. The static block builds the spec and its single
 * instance together from the private constructor.
 */
package org.bb.echoes_of_calamity_weapons.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ClientConfig {
    public static final ModConfigSpec SPEC;
    public static final ClientConfig INSTANCE;

    static {
        Pair<ClientConfig, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(ClientConfig::new);
        SPEC = pair.getRight();
        INSTANCE = pair.getLeft();
    }

    public final ModConfigSpec.BooleanValue isHighTexture;

    private ClientConfig(ModConfigSpec.Builder builder) {
        builder.push("eocw_settings");
        isHighTexture = builder.define("is_high_texture_in_game", false);
        builder.pop();
    }
}
