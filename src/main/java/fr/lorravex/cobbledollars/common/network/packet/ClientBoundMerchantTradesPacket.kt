/*
 * Carries the merchant's ball and item price lists from the server to the client. Both maps go out
 * as string keys with int values, and the buffer constructor reads them back in the same order. On
 * the client, apply sorts each map by value and stores the result in MerchantItems.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.common.client.gui.screen.MerchantItems
import net.minecraft.network.FriendlyByteBuf
import java.util.function.Supplier

class ClientBoundMerchantTradesPacket {
    private var merchantBalls: Map<String, Int> = HashMap()
    private var merchantItems: Map<String, Int> = HashMap()

    constructor(merchantBalls: Map<String, Int>, merchantItems: Map<String, Int>) {
        this.merchantBalls = merchantBalls
        this.merchantItems = merchantItems
    }
    /**
     * Reads the maps in the order encode writes them, balls first; swapping the order on either
     * side would mix up the two lists.
     */
    constructor(buf: FriendlyByteBuf) {
        this.merchantBalls = buf.m_236847_(FriendlyByteBuf::m_130277_, FriendlyByteBuf::readInt)
        this.merchantItems = buf.m_236847_(FriendlyByteBuf::m_130277_, FriendlyByteBuf::readInt)
    }

    fun encode(buf: FriendlyByteBuf) {
        buf.m_236831_(
            merchantBalls,
            FriendlyByteBuf::m_130070_,
            FriendlyByteBuf::writeInt
        )
        buf.m_236831_(
            merchantItems,
            FriendlyByteBuf::m_130070_,
            FriendlyByteBuf::writeInt
        )
    }

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()

        // The shared MerchantItems state is replaced inside context.queue rather than directly in
        // the handler.
        context.queue {
            // Sorting by price and collecting into a mutable map keeps insertion order, so entries
            // come out cheapest first: prices 300 and 100 become 100 then 300.
            val sortedMerchantBalls = merchantBalls.toList().sortedBy { it.second }.toMap(mutableMapOf())
            val sortedMerchantItems = merchantItems.toList().sortedBy { it.second }.toMap(mutableMapOf())

            MerchantItems.merchantBalls = sortedMerchantBalls
            MerchantItems.merchantItems = sortedMerchantItems
        }
    }
}
