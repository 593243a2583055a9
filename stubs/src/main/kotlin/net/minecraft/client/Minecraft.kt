// Stand-in for Minecraft 1.20.1.
package net.minecraft.client

import net.minecraft.client.gui.*
import net.minecraft.client.gui.screens.*
import net.minecraft.client.player.*
import net.minecraft.client.sounds.*
import net.minecraft.world.level.*

class Minecraft {
  var f_91074_: LocalPlayer? = null
  val f_91062_ = Font()
  val f_91065_ = Gui(this)
  var f_91080_: Screen? = null
  val level = Level(true)
  private val soundManager = SoundManager()

  init {
    instance = this
  }

  fun m_91106_() = soundManager
  fun m_91152_(screen: Screen?) {
    f_91080_ = screen
    screen?.m_6575_(this, GUI_WIDTH, GUI_HEIGHT)
  }

  companion object {
    /**
     * The screen always gets this fixed size here, whereas the real game uses the window's scaled
     * size.
     */
    const val GUI_WIDTH = 427
    const val GUI_HEIGHT = 240
    private lateinit var instance: Minecraft

    fun m_91087_() = instance
  }
}
