// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.screens

import net.minecraft.client.*
import net.minecraft.client.gui.*
import net.minecraft.client.gui.components.*
import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*

abstract class Screen protected constructor(title: Component) {
  var f_96543_ = 0
  var f_96544_ = 0
  var f_96547_ = Font()
  var f_96541_: Minecraft? = null
  private val widgets = ArrayList<AbstractWidget>()
  private var focused: AbstractWidget? = null
  protected open fun m_7856_() {}

  fun m_6575_(minecraft: Minecraft, width: Int, height: Int) {
    f_96541_ = minecraft
    f_96547_ = minecraft.f_91062_
    f_96543_ = width
    f_96544_ = height
    m_169413_()
    m_7522_(null)
    m_7856_()
  }

  open fun m_6574_(minecraft: Minecraft, width: Int, height: Int) = m_6575_(minecraft, width, height)
  open fun m_88315_(guiGraphics: GuiGraphics, mouseX: Int, mouseY: Int, partialTicks: Float) = widgets.forEach { it.m_88315_(guiGraphics, mouseX, mouseY, partialTicks) }
  open fun m_280273_(guiGraphics: GuiGraphics) {}
  open fun m_86600_() {}
  open fun m_7379_() = f_96541_!!.m_91152_(null)
  protected fun <T : AbstractWidget> m_142416_(widget: T) = widget.also { widgets += it }
  protected fun m_169413_() = widgets.clear()
  open fun m_6375_(mouseX: Double, mouseY: Double, button: Int) = widgets.firstOrNull { it.m_6375_(mouseX, mouseY, button) }?.also(::m_7522_) != null
  open fun m_5534_(codePoint: Char, modifiers: Int) = focused?.m_5534_(codePoint, modifiers) ?: false
  fun m_7522_(widget: AbstractWidget?) {
    focused?.m_93692_(false)
    focused = widget?.also { it.m_93692_(true) }
  }
}

object MenuScreens {
  private val constructors = HashMap<MenuType<*>, ScreenConstructor<*, *>>()
  /**
   * A second registration for the same type replaces the first here, whereas the real MenuScreens
   * throws an IllegalStateException.
   */
  fun <M : AbstractContainerMenu, U : Screen> m_96206_(type: MenuType<out M>, constructor: ScreenConstructor<M, U>) { constructors[type] = constructor }

  @Suppress("UNCHECKED_CAST")
  fun m_96201_(type: MenuType<*>, minecraft: Minecraft, containerId: Int, title: Component) {
    // An unregistered type throws NoSuchElementException here, whereas the real method logs a
    // warning and opens nothing.
    val constructor = constructors.getValue(type) as ScreenConstructor<AbstractContainerMenu, *>
    val player = minecraft.f_91074_!!
    player.f_36096_ = type.m_39985_(containerId, player.m_150109_())
    minecraft.m_91152_(constructor.m_96214_(player.f_36096_, player.m_150109_(), title))
  }

  fun interface ScreenConstructor<T : AbstractContainerMenu, U : Screen> { fun m_96214_(menu: T, inventory: Inventory, title: Component): U }
}
