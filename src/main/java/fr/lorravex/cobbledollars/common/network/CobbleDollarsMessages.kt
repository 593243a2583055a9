/*
 * Creates the mod's one Architectury network channel and binds every packet class to it. register
 * pairs each class with its encode method, its buffer-reading constructor as decoder, and its
 * apply handler. Because of this pairing, each packet is read back in the same field order it was
 * written. register must run before any of these packets is sent.
 */
package fr.lorravex.cobbledollars.common.network

import dev.architectury.networking.NetworkChannel
import fr.lorravex.cobbledollars.common.network.packet.ClientBoundMerchantTradesPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyEmeraldsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyItemsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundSellEmeraldsPacket
import net.minecraft.resources.ResourceLocation

class CobbleDollarsMessages {
    companion object {
        /**
         * Client and server must use the same channel identifier, or messages are not routed.
         */
        val CHANNEL: NetworkChannel = NetworkChannel.create(ResourceLocation("cobbledollars", "networking_channel"))
        fun register() {
            // The first three registrations are server-bound bank and shop requests; the last is
            // the client-bound trade list.
            CHANNEL.register(ServerBoundSellEmeraldsPacket::class.java,
                ServerBoundSellEmeraldsPacket::encode,
                ::ServerBoundSellEmeraldsPacket,
                ServerBoundSellEmeraldsPacket::apply)
            
            CHANNEL.register(ServerBoundBuyEmeraldsPacket::class.java,
                ServerBoundBuyEmeraldsPacket::encode,
                ::ServerBoundBuyEmeraldsPacket,
                ServerBoundBuyEmeraldsPacket::apply)
            
            CHANNEL.register(ServerBoundBuyItemsPacket::class.java,
                ServerBoundBuyItemsPacket::encode,
                ::ServerBoundBuyItemsPacket,
                ServerBoundBuyItemsPacket::apply)

            CHANNEL.register(ClientBoundMerchantTradesPacket::class.java,
                ClientBoundMerchantTradesPacket::encode,
                ::ClientBoundMerchantTradesPacket,
                ClientBoundMerchantTradesPacket::apply)
        }
    }
}
