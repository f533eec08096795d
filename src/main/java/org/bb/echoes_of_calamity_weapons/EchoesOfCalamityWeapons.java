/*
 * Mod entry point that wires everything onto the loader's event buses. The constructor runs once
 * at load with the mod event bus. It attaches the setup and network listeners, hands each deferred
 * registry to that bus and registers a config. Common setup later fills the shared ability list.
 * Payload registration declares three packet types that either side may send, each decoded by its
 * stream codec and passed to the packet's static handler. A separate game-bus listener warns
 * players at login when the optional guideme mod is absent.
 */
package org.bb.echoes_of_calamity_weapons;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.bb.echoes_of_calamity_weapons.ability.AbilityManager;
import org.bb.echoes_of_calamity_weapons.block.ModBlocks;
import org.bb.echoes_of_calamity_weapons.config.ClientConfig;
import org.bb.echoes_of_calamity_weapons.creative_tabs.ModCreativeTabs;
import org.bb.echoes_of_calamity_weapons.effect.ModEffects;
import org.bb.echoes_of_calamity_weapons.entity.ModEntities;
import org.bb.echoes_of_calamity_weapons.guide.GMLoaded;
import org.bb.echoes_of_calamity_weapons.items.ModIngots;
import org.bb.echoes_of_calamity_weapons.items.logo.ModLogo;
import org.bb.echoes_of_calamity_weapons.network.CastAbilityPacket;
import org.bb.echoes_of_calamity_weapons.network.SetAbilityPacket;
import org.bb.echoes_of_calamity_weapons.network.SwitchAbilityPacket;
import org.bb.echoes_of_calamity_weapons.registries.ModDataComponents;
import org.bb.echoes_of_calamity_weapons.sound.ModSounds;
import org.bb.echoes_of_calamity_weapons.swords.ModSwords;

@Mod(EchoesOfCalamityWeapons.MODID)
@EventBusSubscriber
public class EchoesOfCalamityWeapons {

    public static final String MODID = "echoes_of_calamity_weapons";

    public EchoesOfCalamityWeapons(IEventBus modEventBus, ModContainer modContainer) {
        // These listeners are only attached here and run later, when the loader posts common setup
        // and payload registration. Until common setup runs, AbilityManager.ABILITIES stays empty.
        modEventBus.addListener(this::onCommonSetup);
        modEventBus.addListener(this::registerPayloads);

        // Each register call attaches a deferred register to the mod bus so its entries are
        // created during the registry phase. They have to be attached in the constructor, before
        // that phase runs.
        ModSounds.SOUNDS.register(modEventBus);
        ModSwords.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModLogo.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModIngots.register(modEventBus);
        ModBlocks.register(modEventBus);
        // ClientConfig.SPEC is registered under the COMMON type, so the loader reads it on both
        // physical sides.
        modContainer.registerConfig(ModConfig.Type.COMMON, ClientConfig.SPEC);

        // Guide integration runs only when a mod with id guideme is present at construction time.
        if (ModList.get().isLoaded("guideme")) {
            GMLoaded.gmLoaded();
        }
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        AbilityManager.registerAbilities();
    }

    @SubscribeEvent
    private static void GuideMeError(PlayerEvent.PlayerLoggedInEvent event) {
        if (!ModList.get().isLoaded("guideme")) {
            event.getEntity().sendSystemMessage(Component.translatable("eocw.guideme.error").withStyle(ChatFormatting.YELLOW));
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The string "1" is the network version for these payloads, and both sides must register
        // the same one for them to be accepted.
        final PayloadRegistrar registrar = event.registrar("1");

        // playBidirectional lets this payload travel in both directions; the lambda only forwards
        // the decoded payload and its context to the packet's static handler.
        registrar.playBidirectional(
                SwitchAbilityPacket.TYPE,
                SwitchAbilityPacket.STREAM_CODEC,
                (payload, context) -> {
                    SwitchAbilityPacket.handle(payload, context);
                }
        );

        registrar.playBidirectional(
                CastAbilityPacket.TYPE,
                CastAbilityPacket.STREAM_CODEC,
                (payload, context) -> CastAbilityPacket.handle(payload, context)
        );
        registrar.playBidirectional(
                SetAbilityPacket.TYPE,
                SetAbilityPacket.STREAM_CODEC,
                (payload, context) -> {
                    SetAbilityPacket.handle(payload, context);
                }
        );
    }
}
