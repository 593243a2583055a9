/*
 * Holds the overlay position setting, defaulting to "bottom right", plus a shared Gson that
 * pretty-prints without HTML escaping.
 */
package fr.lorravex.cobbledollars.common.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class CobbleDollarsClientConfig {
    var overlayPosition: String = "bottom right"

    companion object {
        val GSON: Gson = GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create()
    }
}
