// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.api.events

import com.cobblemon.mod.common.api.events.battles.*
import com.cobblemon.mod.common.api.reactive.*

object CobblemonEvents {
  val BATTLE_VICTORY = EventObservable<BattleVictoryEvent>()
}
