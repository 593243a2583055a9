/*
 * Buying screen for the merchant, with a row of tabs (one per trade category), a grid of priced
 * items for the active tab, an amount box and a Buy button. Choosing a tab calls m_6575_ again,
 * which rebuilds every widget from merchantTrades while activeTab, selectedItem and amount survive
 * as fields. Buy sends the chosen item, its price and the amount in a ServerBoundBuyItemsPacket.
 * The render pass shows price times amount beside the balance.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.client.gui.components.ShopItemWidget
import fr.lorravex.cobbledollars.common.client.gui.components.ShopTabWidget
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyItemsPacket
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.EditBox
import net.minecraft.client.gui.screens.Screen
import net.minecraft.network.chat.Component
import net.minecraft.world.item.ItemStack

class CobbleShopScreen : Screen(Component.m_237115_("entity.cobbledollars.cobble_merchant")) {
    private val merchantTrades = MerchantItems.getMerchantTrades()
    /**
     * An empty trade map makes first() throw, so the screen cannot be built without at least one
     * tab.
     */
    private var activeTab = merchantTrades.keys.first()
    private var selectedItem: ShopItemWidget? = null
    private var amount = 0
    private lateinit var amountBox: EditBox

    private val columns = 5
    private val textureWidth = columns * (ShopItemWidget.textureWidth + 2)
    private val textureHeight = 144

    override fun m_7856_() {
        val x = (this.f_96543_ - textureWidth) / 2
        val y = (this.f_96544_ - textureHeight) / 2

        merchantTrades.keys.forEachIndexed { index, tabName ->
            m_142416_(ShopTabWidget(x + index * (ShopTabWidget.textureWidth + 2), y, tabName) {
                activeTab = tabName
                // The selection is dropped because its widget belongs to the tab being replaced.
                selectedItem = null
                m_6575_(f_96541_!!, f_96543_, f_96544_)
            }).toggleTab(tabName == activeTab)
        }

        // Entries fill rows of five in map order. Index 7 is column 2, row 1, at x + 1 + 2 ×
        // (width + 2) and y + 17 + 18.
        merchantTrades.getValue(activeTab).entries.forEachIndexed { index, (item, price) ->
            m_142416_(ShopItemWidget(x + 1 + (index % columns) * (ShopItemWidget.textureWidth + 2), y + 17 + (index / columns) * 18, ItemStack(item), price) {
                selectedItem = it as ShopItemWidget
            })
        }

        amountBox = EditBox(this.f_96547_, x + 2, y + textureHeight - 11, 60, 9, Component.m_237113_("amount"))
        amountBox.m_94182_(false)
        // Text that is not a whole number, an empty box included, sets amount to 0. "-3" gives -3
        // and "00" gives 0.
        amountBox.m_94151_ { amount = it.toIntOrNull() ?: 0 }
        // After a rebuild the new box shows the kept amount. At 0 it stays empty, so the Amount
        // hint can show.
        if (amount != 0) amountBox.m_94144_(amount.toString())
        m_142416_(amountBox)

        m_142416_(ShopButton(x + 130, y + textureHeight - 14, "Buy") {
            // Nothing is sent until an item is picked. The amount is sent exactly as parsed.
            val item = selectedItem ?: return@ShopButton
            CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyItemsPacket(item.price, item.item.m_41720_(), amount))
        })
    }

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        this.m_280273_(guiGraphics)
        val x = (this.f_96543_ - textureWidth) / 2
        val y = (this.f_96544_ - textureHeight) / 2

        if (!amountBox.m_93696_() && amountBox.m_94155_() == "") {
            guiGraphics.m_280488_(this.f_96547_, "Amount", x + 2, y + textureHeight - 11, 6776679)
        }
        // A 123 ball with amount 3 shows 369. With nothing picked it shows 0.
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, x + 70, y + textureHeight - 14, (selectedItem?.price ?: 0) * amount, false)
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, x + textureWidth - CobbleDollarsGuiUtils.textureWidth, y + textureHeight - 14, true)

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks)
    }
}
