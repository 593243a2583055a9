// Stand-in for Architectury API 9.
package dev.architectury.platform.forge

import java.util.*
import net.minecraftforge.eventbus.api.*

object EventBuses {
  private val buses = HashMap<String, IEventBus>()
  // Replaces a repeat, while Architectury throws.
  fun registerModEventBus(modId: String, bus: IEventBus) { buses[modId] = bus }

  fun getModEventBus(modId: String): Optional<IEventBus> = Optional.ofNullable(buses[modId])
}
