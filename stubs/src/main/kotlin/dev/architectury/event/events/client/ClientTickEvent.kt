// Stand-in for Architectury API 9.
package dev.architectury.event.events.client

import dev.architectury.event.*
import net.minecraft.client.*

interface ClientTickEvent {
  fun interface Client { fun tick(instance: Minecraft) }

  companion object {
    val CLIENT_POST = Event(Client::class.java)
  }
}
