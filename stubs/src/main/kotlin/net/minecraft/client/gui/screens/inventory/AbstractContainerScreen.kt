// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.*
import net.minecraft.client.gui.screens.*
import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*

abstract class AbstractContainerScreen<T : AbstractContainerMenu>(protected val f_97732_: T, inventory: Inventory, title: Component) : Screen(title) {
  protected var f_97726_ = 176
  protected var f_97727_ = 166
  protected var f_97735_ = 0
  protected var f_97736_ = 0
  override fun m_7856_() {
    f_97735_ = (f_96543_ - f_97726_) / 2
    f_97736_ = (f_96544_ - f_97727_) / 2
  }

  override fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) {
    m_7286_(guiGraphics, partialTicks, mouseX, mouseY)
    super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks)
    f_97732_.f_38839_.forEach {
      guiGraphics.m_280480_(it.m_7993_(), f_97735_ + it.f_40220_, f_97736_ + it.f_40221_)
      guiGraphics.m_280370_(f_96547_, it.m_7993_(), f_97735_ + it.f_40220_, f_97736_ + it.f_40221_)
    }
    // Labels get screen coordinates here, whereas the real screen shifts the pose by the left and
    // top offsets first.
    m_280003_(guiGraphics, mouseX, mouseY)
  }

  protected abstract fun m_7286_(guiGraphics: GuiGraphics, partialTicks: Float, mouseX: Int, mouseY: Int)
  protected open fun m_280003_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int) {}
  protected open fun m_280072_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int) {}
  protected open fun m_181908_() {}
  override fun m_86600_() = m_181908_()
  override fun m_7379_() {
    f_96541_!!.f_91074_!!.m_6915_()
    super.m_7379_()
  }
}
