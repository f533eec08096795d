/*
 * Registers two creative mode tabs through a deferred register in the mod namespace. Both tabs use
 * the logo item as their icon. The first tab lists every entry of the swords item register. The
 * second lists every ingot item, followed by every block.
 */
package org.bb.echoes_of_calamity_weapons.creative_tabs;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.bb.echoes_of_calamity_weapons.block.ModBlocks;
import org.bb.echoes_of_calamity_weapons.items.ModIngots;
import org.bb.echoes_of_calamity_weapons.items.logo.ModLogo;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "echoes_of_calamity_weapons");

    @SuppressWarnings("unused")
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EOCW_TAB =
            CREATIVE_MODE_TABS.register("eocw_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.echoes_of_calamity_weapons"))
                    .icon(() -> ModLogo.EOCW_LOGO.get().getDefaultInstance())
                    .displayItems((itemDisplayParameters, output) ->
                            ModSwords.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());

    @SuppressWarnings("unused")
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EOCW_TAB_2 =
            CREATIVE_MODE_TABS.register("eocw_tab_2", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.echoes_of_calamity_items"))
                    .icon(() -> ModLogo.EOCW_LOGO.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Ingots are added before blocks, so they appear first in this tab.
                        ModIngots.ITEMS.getEntries().forEach(item -> output.accept(item.get()));
                        // Blocks are passed straight to output.accept, which takes any item-like
                        // value and shows its item form.
                        ModBlocks.BLOCKS.getEntries().forEach(item -> output.accept(item.get()));
                    })
                    .build());
}
