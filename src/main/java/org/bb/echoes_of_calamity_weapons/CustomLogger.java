/*
 * Writes info-level log lines through the game's logger, prefixing each message with the mod id,
 * e.g. "[echoes_of_calamity_weapons]: text".
 */
package org.bb.echoes_of_calamity_weapons;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

import static org.bb.echoes_of_calamity_weapons.EchoesOfCalamityWeapons.MODID;

public class CustomLogger {
    private static final Logger LOGGER = LogUtils.getLogger();
    public static void CustomMessage(String message) {
        LOGGER.info(String.format("[%s]: %s",MODID,message));
    }
}
