/*
 * Packs each value's low byte into 0xRRGGBB, so 255, 128, 0 gives 0xFF8000.
 */
package org.bb.echoes_of_calamity_weapons.colors;

public class ColorUtil {
    public static int rgb(int r, int g, int b) {
        return (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
    }
}
