// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.api.events.battles

import com.cobblemon.mod.common.api.battles.model.*
import com.cobblemon.mod.common.api.battles.model.actor.*

class BattleVictoryEvent(val battle: PokemonBattle, val winners: List<BattleActor>)
