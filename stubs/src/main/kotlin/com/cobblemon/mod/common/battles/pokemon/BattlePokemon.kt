// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.battles.pokemon

import com.cobblemon.mod.common.pokemon.*

class BattlePokemon(val effectedPokemon: Pokemon)
