// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.api.battles.model.actor

import com.cobblemon.mod.common.battles.pokemon.*
import java.util.*

enum class ActorType { PLAYER, WILD, NPC }

class BattleActor(private val playerUUIDs: List<UUID>, val type: ActorType, val pokemonList: MutableList<BattlePokemon>) {
  fun getPlayerUUIDs(): Iterable<UUID> = playerUUIDs
}
