/*
 * Client setup. It loads client.json through CobbleDollars.loadConfig, binds the bank menu type to
 * CobbleBankScreen and runs CobbleDollarsGuiUtils.tick after every client tick. beforeChatRender
 * places the balance box in the corner named by overlayPosition.
 */
package fr.lorravex.cobbledollars.common.client

import dev.architectury.event.events.client.ClientTickEvent
import dev.architectury.registry.menu.MenuRegistry
import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleBankScreen
import fr.lorravex.cobbledollars.common.config.CobbleDollarsClientConfig
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import net.minecraft.client.gui.GuiGraphics

object CobbleDollarsClient {
    lateinit var config: CobbleDollarsClientConfig

    fun init() {
        config = CobbleDollars.loadConfig("client", CobbleDollarsClientConfig.GSON, CobbleDollarsClientConfig())
        MenuRegistry.registerScreenFactory(CobbleDollarsMenuTypes.COBBLE_BANK.get(), ::CobbleBankScreen)
        ClientTickEvent.CLIENT_POST.register { CobbleDollarsGuiUtils.tick() }
    }

    // The popup goes up when the box is at the bottom.
    fun beforeChatRender(guiGraphics: GuiGraphics) {
        val position = config.overlayPosition
        // Only the first and last words count: anything not starting with "bottom" sits at the
        // top, and anything not ending with "left" sits at the right. If m_280182_ gives 427 and
        // m_280206_ gives 240, a 54 by 14 box for "bottom right" lands at 373,226.
        val isBottom = position.startsWith("bottom")
        val fromLeft = if (position.endsWith("left")) 0 else guiGraphics.m_280182_() - CobbleDollarsGuiUtils.textureWidth
        val fromTop = if (isBottom) guiGraphics.m_280206_() - CobbleDollarsGuiUtils.textureHeight else 0
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, fromLeft, fromTop, isBottom)
    }
}
