/*
 * Draws one shop entry as a button: the item stack at its origin, and the price box 18 pixels to
 * the right through CobbleDollarsGuiUtils. A one-pixel outline surrounds the widget while it is
 * hovered or m_93696_() is true. The price is drawn with sell set to false, so prices above the
 * player's balance get the shortage color from drawCobbleDollarsElementWithAmount. item and price
 * are public, so whoever handles the press can read what was chosen.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem

import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.Button
import net.minecraft.client.renderer.GameRenderer
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.client.sounds.SoundManager
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.item.ItemStack

/**
 * The button's message comes from the item's m_41720_().m_41466_() chain rather than from a passed
 * Component.
 */
class ShopItemWidget(x: Int, y: Int, val item: ItemStack, val price: Int, onPress: OnPress) :
    Button(x, y, textureWidth, textureHeight, item.m_41720_().m_41466_(), onPress, Button.f_252438_) {
    
    companion object {
        const val textureWidth = 73
        const val textureHeight = 16
        
        val outlineLocation = ResourceLocation("cobbledollars", "textures/gui/shop/item_outline.png")
    }
    
    
    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { GameRenderer.m_172817_() }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f)
        
        guiGraphics.m_280480_(item, this.m_252754_(), this.m_252907_())
        guiGraphics.m_280370_(Minecraft.m_91087_().f_91062_, item, this.m_252754_(), this.m_252907_())
        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        // These offsets place the 54-wide price box from x + 18 to x + 72, inside the 73-pixel
        // widget and one row lower than the item.
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, this.m_252754_() + 18, this.m_252907_() + 1, price, false)
        if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || m_93696_()) {
            RenderSystem.setShaderTexture(0, outlineLocation)
            // The outline is drawn at x - 1, y - 1 with size 75 by 18, so it rings the widget by
            // one pixel on every side. It is drawn last, so it lies over the item and the price.
            guiGraphics.m_280163_(
                outlineLocation,
                this.m_252754_() - 1, this.m_252907_() - 1,
                0f, 0f,
                textureWidth + 2, textureHeight + 2,
                textureWidth + 2, textureHeight + 2
            )
        }
    }
    
    /**
     * Uses inclusive bounds over the 73 by 16 area passed to Button.
     */
    private fun isHovered(mouseX: Double, mouseY: Double): Boolean {
        return this.m_252754_() <= mouseX && mouseX <= (this.m_252754_() + textureWidth) && this.m_252907_() <= mouseY && mouseY <= (this.m_252907_() + textureHeight)
    }
    
    override fun m_7435_(soundManager: SoundManager) =
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1f))
}
