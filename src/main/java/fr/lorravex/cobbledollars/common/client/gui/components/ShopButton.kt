/*
 * Renders a shop button by drawing one of two 13-row bands of a 31 by 26 texture, then its name on
 * top. Hovering or m_93696_() selects the lower band. Pressing plays the Cobblemon click sound.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphics
import net.minecraft.client.gui.components.Button
import net.minecraft.client.renderer.GameRenderer
import net.minecraft.client.resources.sounds.SimpleSoundInstance
import net.minecraft.client.sounds.SoundManager
import net.minecraft.network.chat.Component
import net.minecraft.resources.ResourceLocation

/**
 * The height is passed as textureHeight / 2, which is 13, so the button's area matches a single
 * band.
 */
class ShopButton(x: Int, y: Int, private val name: String, onPress: OnPress) :
    Button(x, y, textureWidth, textureHeight / 2, Component.m_237113_(name), onPress, Button.f_252438_) {

    private val textureLocation = ResourceLocation("cobbledollars", "textures/gui/shop/buy_button.png")
    
    companion object {
        const val textureWidth = 31
        const val textureHeight = 26
    }

    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { GameRenderer.m_172817_() }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f)
        RenderSystem.setShaderTexture(0, textureLocation)

        // Hover or m_93696_() picks the band starting at row 13; otherwise the band at row 0 is
        // drawn.
        if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || m_93696_()) {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(), this.m_252907_(),
                0f, (textureHeight / 2).toFloat(),
                textureWidth, textureHeight / 2,
                textureWidth, textureHeight
            )
        } else {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(), this.m_252907_(),
                0f, 0f,
                textureWidth, textureHeight / 2,
                textureWidth, textureHeight
            )
        }

        val font = Minecraft.m_91087_().f_91062_
        // The name is centered on the texture width using integer division: a 20-pixel name starts
        // at x + 15 - 10 = x + 5.
        guiGraphics.m_280488_(
            font,
            name,
            m_252754_() + (textureWidth / 2) - (font.m_92895_(name) / 2),
            m_252907_() + 2,
            16777215
        )
    }

    /**
     * Both edges are inclusive, so the check covers x through x + 31 and y through y + 13.
     */
    private fun isHovered(mouseX: Double, mouseY: Double): Boolean {
        return this.m_252754_() <= mouseX && mouseX <= (this.m_252754_() + textureWidth) && this.m_252907_() <= mouseY && mouseY <= (this.m_252907_() + (textureHeight / 2))
    }

    /**
     * Replaces the sound hook with CobblemonSounds.GUI_CLICK at 1f.
     */
    override fun m_7435_(soundManager: SoundManager) =
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1f))
    
}
