/*
 * Client screen for a bank menu. It draws a 170x190 background, positioned from f_96543_ and
 * f_96544_. It also shows an EditBox for a buy amount and two ShopButtons that send
 * ServerBoundBuyEmeraldsPacket or ServerBoundSellEmeraldsPacket over
 * CobbleDollarsMessages.CHANNEL. Typed text feeds buyAmount through buyAmountChange, while
 * m_181908_ recomputes sellAmount from the menu's bankSlots, so each packet carries whatever those
 * fields last held. Both amounts are displayed multiplied by 500 next to their buttons.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyEmeraldsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundSellEmeraldsPacket
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.EditBox
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.renderer.GameRenderer
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.item.Items

class CobbleBankScreen(
    menu: CobbleBankMenu, playerInventory: Inventory, title: Component
) : AbstractContainerScreen<CobbleBankMenu>(menu, playerInventory, title) {
    /**
     * m_7286_ binds this texture and draws its top-left textureWidth by textureHeight region.
     */
    private val backgroundLocation: ResourceLocation =
        ResourceLocation("cobbledollars", "textures/gui/bank/background.png")
    /**
     * These sizes are used both to position the screen and as the drawn region, so they have to
     * match the image layout.
     */
    private val textureWidth = 170
    private val textureHeight = 190
    /**
     * Set in m_7856_; any code that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buyAmountBox: EditBox
    /**
     * Kept in step with the box text by buyAmountChange, and 0 whenever that text is not a valid
     * Int.
     */
    private var buyAmount = 0
    /**
     * Overwritten on each m_181908_ call, so sell() sends the value from the latest call.
     */
    private var sellAmount = 0

    override fun m_280003_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int) {}

    override fun m_7856_() {
        m_169413_()

        super.m_7856_()

        // Half of the space left after subtracting the texture size, e.g. 370 gives (370 - 170) /
        // 2 = 100; m_7286_ uses the same formula so the widgets line up with the background.
        val x = (this.f_96543_ - this.textureWidth) / 2
        val y = (this.f_96544_ - this.textureHeight) / 2

        // Placed at offset (12, 53), the same spot where m_7286_ draws the "Buy Amount"
        // placeholder.
        buyAmountBox = EditBox(this.f_96547_, x + 12, y + 53, 67, 9, Component.m_237113_("buy_amount"))
        // Every edit reparses buyAmount, so buy() does no parsing of its own when clicked.
        buyAmountBox.m_94151_(this::buyAmountChange)
        buyAmountBox.m_94182_(false)
        m_142416_(buyAmountBox)

        m_142416_(ShopButton(x + 58, y + 67, "Buy") {
            buy()
        })

        m_142416_(ShopButton(x + 58, y + 23, "Sell") {
            sell()
        })
    }

    /**
     * Sends buyAmount as it stands, which is 0 when the box is empty or unparsable.
     */
    private fun buy() {
        CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyEmeraldsPacket(buyAmount))
    }

    private fun sell() {
        CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundSellEmeraldsPacket(sellAmount))
        // Runs after the packet has been built, so the packet already holds sellAmount.
        f_97732_.bankSlots.m_6211_()
    }

    private fun buyAmountChange(text: String) {
        // "42" gives 42, "-3" gives -3, while "", "4a" and "9999999999" (out of Int range) all
        // give 0.
        buyAmount = if (text.toIntOrNull() != null) text.toInt() else 0
    }

    override fun m_6574_(minecraft: Minecraft, width: Int, height: Int) {
        // The text is read before m_6575_ and written back afterwards, so it survives even if
        // buyAmountBox is replaced in between.
        val text = buyAmountBox.m_94155_()
        this.m_6575_(minecraft, width, height)
        buyAmountBox.m_94144_(text)
    }

    override fun m_181908_() {
        buyAmountBox.m_94120_()
        // Recomputed on every call, so the Sell figure follows whatever is in bankSlots.
        sellAmount = f_97732_.bankSlots.m_18947_(Items.f_42616_)
    }

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        this.m_280273_(guiGraphics)

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks)
        this.m_280072_(guiGraphics, mouseX, mouseY)
    }

    override fun m_7286_(guiGraphics: GuiGraphics, partialTicks: Float, mouseX: Int, mouseY: Int) {
        RenderSystem.setShader { GameRenderer.m_172817_() }
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)
        RenderSystem.setShaderTexture(0, backgroundLocation)

        val x = (this.f_96543_ - this.textureWidth) / 2
        val y = (this.f_96544_ - this.textureHeight) / 2

        guiGraphics.m_280218_(backgroundLocation, x, y, 0, 0, this.textureWidth, this.textureHeight)

        // The placeholder appears only while the box is empty and m_93696_ is false.
        if (!buyAmountBox.m_93696_()) {
            if (this.buyAmountBox.m_94155_() == "") {
                guiGraphics.m_280488_(this.f_96547_, "Buy Amount", x + 12, y + 53, 6776679)
            }
        }

        // Each of the three elements rebinds cobbleDollarsBgLocation before it is drawn.
        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, x + 116, y - 5, true)

        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        // Shows buyAmount times 500; typing 3 displays 1500, and 4 counted in the sell slots
        // displays 2000 below.
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, x + 2, y + 66, buyAmount * 500, false)

        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, x + 2, y + 22, sellAmount * 500, true)
    }
}
