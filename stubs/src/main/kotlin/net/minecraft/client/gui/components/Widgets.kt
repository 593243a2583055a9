// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components

import java.util.function.*
import net.minecraft.client.*
import net.minecraft.client.gui.*
import net.minecraft.client.resources.sounds.*
import net.minecraft.client.sounds.*
import net.minecraft.network.chat.*
import net.minecraft.resources.*
import net.minecraft.sounds.*

abstract class AbstractWidget(private val x: Int, private val y: Int, private val width: Int, private val height: Int, private val message: Component) {
  var f_93623_ = true
  var f_93624_ = true
  private var focused = false
  open fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
    if (f_93624_) m_87963_(guiGraphics, mouseX, mouseY, partialTicks)
  }

  protected abstract fun m_87963_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float)
  fun m_252754_() = x
  fun m_252907_() = y
  fun m_93694_() = height
  fun m_6035_() = message
  fun m_93696_() = focused
  fun m_93692_(focused: Boolean) { this.focused = focused }
  fun m_5953_(mouseX: Double, mouseY: Double) = f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height
  open fun m_6375_(mouseX: Double, mouseY: Double, button: Int) = (button == 0 && m_5953_(mouseX, mouseY)).also {
    if (it) m_7435_(Minecraft.m_91087_().m_91106_()).also { m_5716_(mouseX, mouseY) }
  }

  open fun m_5716_(mouseX: Double, mouseY: Double) {}
  open fun m_7435_(soundManager: SoundManager) = soundManager.m_120367_(SimpleSoundInstance.m_119752_(SoundEvent(ResourceLocation("ui.button.click")), 1f))
  open fun m_5534_(codePoint: Char, modifiers: Int) = false
}

open class Button protected constructor(x: Int, y: Int, width: Int, height: Int, message: Component, private val onPress: OnPress, createNarration: CreateNarration) :
  AbstractWidget(x, y, width, height, message) {
  /**
   * Draws only the message text at the widget's corner, whereas the real Button draws a textured
   * background with the text centred.
   */
  override fun m_87963_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
    guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, m_6035_().getString(), m_252754_(), m_252907_(), 0xFFFFFF)
  }

  override fun m_5716_(mouseX: Double, mouseY: Double) = onPress.m_93750_(this)
  fun interface OnPress { fun m_93750_(button: Button) }
  fun interface CreateNarration { fun createNarrationMessage(message: Supplier<MutableComponent>): MutableComponent }

  companion object {
    val f_252438_ = CreateNarration { it.get() }
  }
}

class EditBox(private val font: Font, x: Int, y: Int, width: Int, height: Int, message: Component) : AbstractWidget(x, y, width, height, message) {
  private var value = ""
  private var bordered = true
  private var responder: Consumer<String>? = null
  fun m_94151_(responder: Consumer<String>) { this.responder = responder }
  fun m_94182_(bordered: Boolean) { this.bordered = bordered }
  fun m_94155_() = value
  /**
   * Empty here, whereas the real EditBox advances its cursor-blink counter.
   */
  fun m_94120_() {}
  fun m_94144_(text: String) = responder?.accept(text.also { value = it })
  /**
   * Appends with no length limit or filter, whereas the real EditBox caps input at 32 characters
   * by default.
   */
  override fun m_5534_(codePoint: Char, modifiers: Int) = m_93696_().also { if (it) m_94144_(value + codePoint) }

  /**
   * Draws only the text, with no border or cursor.
   */
  override fun m_87963_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
    val inset = if (bordered) 4 else 0
    if (value.isNotEmpty()) guiGraphics.m_280488_(font, value, m_252754_() + inset, m_252907_() + if (bordered) (m_93694_() - 8) / 2 else 0, 0xE0E0E0)
  }
}
