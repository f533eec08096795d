/*
 * Boots with the guideme option and checks three things. Exactly one guide is registered; it has
 * the expected id, a ru_ru default language and the index start page; and the missing-GuideMe
 * warning is not printed.
 */
package org.bb.echoes_of_calamity_weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import guideme.Guide;

import org.junit.jupiter.api.Test;

class GuideMeTest {
    @Test
    void withGuideMeTheGuideIsBuiltAndNoWarningShows() {
        String out = Host.boot("--with", "guideme");
        assertEquals(1, Guide.REGISTERED.size());
        Guide guide = Guide.REGISTERED.get(0);
        assertEquals("echoes_of_calamity_weapons:eocw_guide", guide.getId().toString());
        assertEquals("ru_ru", guide.getDefaultLanguage());
        assertEquals("echoes_of_calamity_weapons:index", guide.getStartPage().toString());
        assertFalse(out.contains("GuideMe is not installed"), out);
    }
}
