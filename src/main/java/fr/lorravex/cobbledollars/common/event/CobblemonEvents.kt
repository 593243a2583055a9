/*
 * Pays CobbleDollars and experience to the winners of battles against wild Pokémon. battleVictory
 * turns each winning actor's player UUIDs into players and sums the levels of the wild actors'
 * Pokémon. Both rewards come from that sum plus a random spread. It then credits the dollars
 * through ICobbleDollarsData, sends a chat message and applies the experience.
 */
package fr.lorravex.cobbledollars.common.event

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.api.events.battles.BattleVictoryEvent
import com.cobblemon.mod.common.util.getPlayer
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.network.chat.Component
import net.minecraft.util.RandomSource
import java.util.UUID

class CobblemonEvents {
    companion object {
        fun battleVictory(event: BattleVictoryEvent) {
            // Only battles flagged isPvW pay out; every other battle returns before any player is
            // resolved.
            if (!event.battle.isPvW) return
            val random = RandomSource.m_216327_()
            // mapNotNull drops UUIDs that getPlayer cannot resolve, so those winners get no
            // reward.
            val players = event.winners.flatMap { it.getPlayerUUIDs().mapNotNull(UUID::getPlayer) }

            players.forEach { player ->
                var cobbleDollarsAmount = 0
                var experienceAmount = 0

                var totalPokemonLevels = 0
                event.battle.actors.forEach { battleActor ->
                    if (battleActor.type == ActorType.WILD) {
                        battleActor.pokemonList.forEach { pokemon ->
                            totalPokemonLevels += pokemon.effectedPokemon.level
                        }
                        // The base is five dollars per summed level. Wild Pokémon at levels 10 and
                        // 12 sum to 22, a base of 110, which m_216339_ then shifts by a value
                        // bounded by the sum.
                        cobbleDollarsAmount = totalPokemonLevels * 5
                        cobbleDollarsAmount += random.m_216339_(-totalPokemonLevels, totalPokemonLevels)
                        experienceAmount = totalPokemonLevels
                        // The random spread on experience is integer-divided by ten before it is
                        // added, so it moves the base of the summed levels far less than the
                        // dollar spread does.
                        experienceAmount += random.m_216339_(-totalPokemonLevels, totalPokemonLevels) / 10
                    }

                }
                (player as ICobbleDollarsData).earnCobbleDollars(cobbleDollarsAmount)
                player.m_213846_(Component.m_237110_("chat.cobbledollars.earn", cobbleDollarsAmount))
                player.m_6756_(experienceAmount)
            }
        }
    }
}
