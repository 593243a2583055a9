/*
 * Forge entry point that wires the shared CobbleDollars code into Forge's two event buses. The
 * constructor takes the Kotlin mod bus and hands it to Architectury. It attaches the item register
 * and adds setup, renderer and creative-tab listeners to that bus before calling
 * CobbleDollars.init(). Runtime hooks such as the chat overlay and commands go on
 * MinecraftForge.EVENT_BUS instead. Client-only listeners are gated on the physical side, so a
 * dedicated server never adds them.
 */
package fr.lorravex.cobbledollars.forge

import dev.architectury.platform.forge.EventBuses
import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.client.CobbleDollarsClient
import fr.lorravex.cobbledollars.common.client.renderer.entity.CobbleMerchantRenderer
import fr.lorravex.cobbledollars.common.command.CobbleDollarsCommands
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import fr.lorravex.cobbledollars.forge.world.item.CobbleDollarsItems
import net.minecraft.world.item.CreativeModeTabs
import net.minecraftforge.client.event.EntityRenderersEvent
import net.minecraftforge.client.event.RenderGuiOverlayEvent
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent
import net.minecraftforge.event.RegisterCommandsEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.loading.FMLEnvironment
import thedarkcolour.kotlinforforge.KotlinModLoadingContext

@Mod(CobbleDollars.MOD_ID)
class CobbleDollarsForge {
    init {
        val modBus = KotlinModLoadingContext.get().kEventBus
        // Architectury is handed the bus before CobbleDollars.init() runs, so shared code that
        // registers through Architectury can find this mod's bus.
        EventBuses.registerModEventBus(CobbleDollars.MOD_ID, modBus)
        CobbleDollarsItems.ITEMS.register(modBus)

        // These two listeners reference client classes such as the renderer, so they are added
        // only on a client install.
        if (FMLEnvironment.dist.isClient) {
            modBus.addListener(::onClientSetup)
            modBus.addListener(::registerEntityRenderers)
        }

        // Runs once per creative tab being built and adds the spawn egg only to the tab f_256731_.
        modBus.addListener { event: BuildCreativeModeTabContentsEvent ->
            if (event.tabKey == CreativeModeTabs.f_256731_) {
                event.accept(CobbleDollarsItems.COBBLE_MERCHANT_SPAWN_EGG)
            }
        }

        CobbleDollars.init()

        with(MinecraftForge.EVENT_BUS) {
            // The Pre event fires before every overlay each frame, so the id check makes
            // beforeChatRender run just before the chat panel draws.
            if (FMLEnvironment.dist.isClient) addListener { event: RenderGuiOverlayEvent.Pre ->
                if (event.overlay.id() == VanillaGuiOverlay.CHAT_PANEL.id()) CobbleDollarsClient.beforeChatRender(event.guiGraphics)
            }

            addListener { event: RegisterCommandsEvent ->
                CobbleDollarsCommands.register(
                    event.dispatcher,
                    event.buildContext,
                    event.commandSelection
                )
            }
        }
    }

    private fun onClientSetup(event: FMLClientSetupEvent) {
        MinecraftForge.EVENT_BUS.register(this)
        // enqueueWork defers CobbleDollarsClient.init to the main thread instead of the parallel
        // setup thread this listener runs on.
        event.enqueueWork(CobbleDollarsClient::init)
    }

    private fun registerEntityRenderers(event: EntityRenderersEvent.RegisterRenderers) {
        event.registerEntityRenderer(CobbleDollarsEntityTypes.COBBLE_MERCHANT.get(), ::CobbleMerchantRenderer)
    }
}
