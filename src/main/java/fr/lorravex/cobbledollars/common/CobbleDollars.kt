/*
 * Starts the mod. It loads the server config, registers the merchant entity type with its
 * attributes, the bank menu type and the network messages, and then subscribes to two events. A
 * Cobblemon battle victory goes to CobblemonEvents.battleVictory. Each joining player is sent the
 * merchant's ball and item prices from config. CobbleDollarsClient reads its own file through the
 * same loadConfig.
 */
package fr.lorravex.cobbledollars.common

import com.google.gson.Gson
import dev.architectury.event.events.common.PlayerEvent
import dev.architectury.platform.Platform
import dev.architectury.registry.level.entity.EntityAttributeRegistry
import fr.lorravex.cobbledollars.common.config.CobbleDollarsConfig
import fr.lorravex.cobbledollars.common.event.CobblemonEvents
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ClientBoundMerchantTradesPacket
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import java.nio.file.Files
import com.cobblemon.mod.common.api.events.CobblemonEvents as CobblemonApiEvents

object CobbleDollars {
    const val MOD_ID = "cobbledollars"

    /**
     * Set by init. Reading it earlier throws, which is why init loads it before hooking the join
     * handler that reads it.
     */
    lateinit var config: CobbleDollarsConfig

    fun init() {
        config = loadConfig("server", CobbleDollarsConfig.GSON, CobbleDollarsConfig())

        CobbleDollarsEntityTypes.ENTITY_TYPES.register()
        CobbleDollarsMenuTypes.MENU_TYPES.register()
        EntityAttributeRegistry.register(CobbleDollarsEntityTypes.COBBLE_MERCHANT) { CobbleMerchant.createAttributes() }
        CobbleDollarsMessages.register()

        CobblemonApiEvents.BATTLE_VICTORY.subscribe { CobblemonEvents.battleVictory(it) }
        // Each client learns the merchant's prices when it joins.
        PlayerEvent.PLAYER_JOIN.register { player ->
            CobbleDollarsMessages.CHANNEL.sendToPlayer(player, ClientBoundMerchantTradesPacket(config.merchantBalls, config.merchantItems))
        }
    }

    /**
     * Reads config/cobbledollars/<name>.json, or writes the defaults there when the file is missing.
     */
    fun <T : Any> loadConfig(name: String, gson: Gson, defaults: T): T {
        val file = Platform.getConfigFolder().resolve(MOD_ID).resolve("$name.json")
        if (Files.notExists(file)) {
            Files.createDirectories(file.parent)
            // A missing file is written out with the defaults as JSON, and that same defaults
            // object is returned rather than a parsed copy.
            Files.writeString(file, gson.toJson(defaults))
            return defaults
        }
        // Otherwise the file alone decides the values, parsed into the defaults' runtime class.
        // use closes the reader even when Gson throws on bad JSON.
        return Files.newBufferedReader(file).use { gson.fromJson(it, defaults.javaClass) }
    }
}
