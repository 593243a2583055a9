/*
 * A shop category tab that draws its name with the first letter title-cased and shows the tab
 * texture only while active. Only toggleTab, called by the owner, changes the active flag. That
 * flag also decides whether a press makes a sound.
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

class ShopTabWidget(x: Int, y: Int, val tabName: String, onPress: OnPress) :
    Button(x, y, textureWidth, textureHeight / 2, Component.m_237113_(tabName), onPress, Button.f_252438_) {

        /**
         * Starts false, so a new tab has no background until toggleTab(true) is called.
         */
        private var isActive = false
        private val textureLocation = ResourceLocation("cobbledollars", "textures/gui/shop/category_tab.png")
    
    companion object {
        const val textureWidth = 50
        const val textureHeight = 26
    }
    
    override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { GameRenderer.m_172817_() }
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f)
        RenderSystem.setShaderTexture(0, textureLocation)

        // Only the top 13-row band of the 50 by 26 texture is used; inactive tabs draw text alone.
        if (isActive) {
            guiGraphics.m_280163_(
                textureLocation,
                this.m_252754_(), this.m_252907_(),
                0f, 0f,
                textureWidth, textureHeight / 2,
                textureWidth, textureHeight
            )
        }

        val font = Minecraft.m_91087_().f_91062_
        // The horizontal offset is measured on tabName as passed, before capitalizing: a 30-pixel
        // name starts at x + 25 - 15 = x + 10.
        guiGraphics.m_280488_(
            font,
            if (tabName.isNotEmpty()) {
                val firstChar = tabName[0]
                // Only the first character is title-cased: "balls" becomes "Balls", a name
                // starting with an uppercase letter or a non-letter is kept unchanged, and an
                // empty name is drawn as is.
                val firstCharString = if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()
                firstCharString + tabName.substring(1)
            } else tabName,
            m_252754_() + (textureWidth / 2) - (font.m_92895_(tabName) / 2),
            m_252907_() + 4,
            16777215
        )
    }

    override fun m_7435_(soundManager: SoundManager) {
        // Pressing the tab that is already active is silent; only inactive tabs play
        // CobblemonSounds.GUI_CLICK.
        if (!isActive) soundManager.m_120367_(SimpleSoundInstance.m_119752_(CobblemonSounds.GUI_CLICK, 1f))
    }
    
    fun toggleTab(state: Boolean) {
        isActive = state
    }
}
