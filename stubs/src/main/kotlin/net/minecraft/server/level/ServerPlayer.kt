// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level

import java.util.*
import net.minecraft.client.*
import net.minecraft.client.gui.screens.*
import net.minecraft.client.player.*
import net.minecraft.commands.*
import net.minecraft.network.chat.*
import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*

class ServerPlayer(level: Level, name: String, val permissionLevel: Int) : Player(level, name) {
  /** This player's client when it runs in this process, else null. */
  var client: LocalPlayer? = null
  private var containerCounter = 0
  // Prints to standard output instead of sending the message to the player's client.
  fun m_213846_(message: Component) = println("[${m_7755_().getString()}] ${message.getString()}")
  fun m_20203_() = CommandSourceStack(this, permissionLevel)
  override fun m_5893_(provider: MenuProvider?): OptionalInt {
    if (m_242612_()) m_6915_()
    containerCounter = containerCounter % 100 + 1
    val menu = provider!!.m_7208_(containerCounter, m_150109_(), this) ?: return OptionalInt.empty()
    if (client != null) MenuScreens.m_96201_(menu.m_6772_(), Minecraft.m_91087_(), containerCounter, provider.m_5446_())
    f_36096_ = menu
    return OptionalInt.of(containerCounter)
  }

  override fun m_6915_() {
    f_36096_.m_6877_(this)
    super.m_6915_()
  }
}
