// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player

import net.minecraft.client.*
import net.minecraft.server.level.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*

class LocalPlayer(level: Level, name: String, val connection: ServerPlayer) : Player(level, name) {
  // Closes the server player's menu directly instead of sending a packet.
  override fun m_6915_() {
    connection.m_6915_()
    f_36096_.m_6877_(this)
    super.m_6915_()
    Minecraft.m_91087_().m_91152_(null)
  }
}
