// Stand-in for Minecraft 1.20.1.
package net.minecraft.server

import net.minecraft.commands.*
import net.minecraft.server.level.*
import net.minecraft.world.level.*

class MinecraftServer {
  val level = Level(false)
  val players = ArrayList<ServerPlayer>()
  val commands = Commands(Commands.CommandSelection.INTEGRATED)

  init {
    current = this
  }

  companion object {
    var current: MinecraftServer? = null
  }
}
