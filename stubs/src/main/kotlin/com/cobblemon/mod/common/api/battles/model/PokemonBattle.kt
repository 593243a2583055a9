// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.api.battles.model

import com.cobblemon.mod.common.api.battles.model.actor.*

class PokemonBattle(val actors: Iterable<BattleActor>) {
  val isPvW get() = actors.any { it.type == ActorType.PLAYER } && actors.any { it.type == ActorType.WILD }
}
