// Stand-in for Architectury API 9.
package dev.architectury.event.events.common

import dev.architectury.event.*
import net.minecraft.server.level.*

interface PlayerEvent {
  fun interface PlayerJoin { fun join(player: ServerPlayer) }

  companion object {
    val PLAYER_JOIN = Event(PlayerJoin::class.java)
  }
}
