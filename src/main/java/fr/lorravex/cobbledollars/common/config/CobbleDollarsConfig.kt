/*
 * Holds shop prices as mutable maps from namespaced item ids to integer amounts, split into poke
 * balls and other items; the entries shown are what a new instance starts with. A companion Gson,
 * set to pretty-print without HTML escaping, is shared by all instances.
 */
package fr.lorravex.cobbledollars.common.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class CobbleDollarsConfig {
    /**
     * Ball prices keyed by id; e.g. a great ball costs 6000, three times a poke ball's 2000.
     */
    var merchantBalls: MutableMap<String, Int> = mutableMapOf(
        "cobblemon:poke_ball" to 2000,
        "cobblemon:citrine_ball" to 2000,
        "cobblemon:verdant_ball" to 2000,
        "cobblemon:azure_ball" to 2000,
        "cobblemon:roseate_ball" to 2000,
        "cobblemon:slate_ball" to 2000,
        "cobblemon:premier_ball" to 2000,
        "cobblemon:great_ball" to 6000,
        "cobblemon:ultra_ball" to 8000,
        "cobblemon:safari_ball" to 6000,
        "cobblemon:fast_ball" to 6000,
        "cobblemon:level_ball" to 6000,
        "cobblemon:lure_ball" to 6000,
        "cobblemon:heavy_ball" to 6000,
        "cobblemon:love_ball" to 6000,
        "cobblemon:friend_ball" to 6000,
        "cobblemon:moon_ball" to 6000,
        "cobblemon:sport_ball" to 6000,
        "cobblemon:park_ball" to 6000,
        "cobblemon:net_ball" to 10000,
        "cobblemon:dive_ball" to 10000,
        "cobblemon:nest_ball" to 10000,
        "cobblemon:repeat_ball" to 10000,
        "cobblemon:timer_ball" to 10000,
        "cobblemon:luxury_ball" to 30000,
        "cobblemon:dusk_ball" to 10000,
        "cobblemon:heal_ball" to 3000,
        "cobblemon:quick_ball" to 10000,
        "cobblemon:dream_ball" to 6000,
    )

    /**
     * Non-ball entries; candy prices climb steeply with size, from 500 for xs to 150000 for xl.
     */
    var merchantItems: MutableMap<String, Int> = mutableMapOf(
        "cobblemon:exp_candy_xs" to 500,
        "cobblemon:exp_candy_s" to 4000,
        "cobblemon:exp_candy_m" to 15000,
        "cobblemon:exp_candy_l" to 50000,
        "cobblemon:exp_candy_xl" to 150000,
        "cobblemon:exp_share" to 250000,
    )

    companion object {
        val GSON: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
    }
}
