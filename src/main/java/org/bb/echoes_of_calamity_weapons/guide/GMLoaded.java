/*
 * Builds the mod's guide for the guideme mod through reflection, so this class needs no
 * compile-time link to it; the call does nothing unless that mod is loaded.
 */
package org.bb.echoes_of_calamity_weapons.guide;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

import org.bb.echoes_of_calamity_weapons.CustomLogger;

public class GMLoaded {
    public static void gmLoaded() {
        if (!ModList.get().isLoaded("guideme")) {
            return;
        }
        try {
            Class<?> guideClass = Class.forName("guideme.Guide");
            var builderMethod = guideClass.getMethod("builder", ResourceLocation.class);
            ResourceLocation guideId = ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "eocw_guide");
            // Each builder call reassigns builder and looks the next method up on the returned
            // object's class; any lookup or invocation failure is logged and swallowed.
            Object builder = builderMethod.invoke(null, guideId);
            var defaultLang = builder.getClass().getMethod("defaultLanguage", String.class);
            builder = defaultLang.invoke(builder, "ru_ru");
            var startPage = builder.getClass().getMethod("startPage", ResourceLocation.class);
            builder = startPage.invoke(builder, ResourceLocation.fromNamespaceAndPath("echoes_of_calamity_weapons", "index"));
            var build = builder.getClass().getMethod("build");
            build.invoke(builder);
        } catch (Exception e) {
            CustomLogger.CustomMessage(e.toString());
        }
    }
}
