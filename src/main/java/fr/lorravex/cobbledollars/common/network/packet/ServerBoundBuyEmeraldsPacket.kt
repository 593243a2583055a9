/*
 * Handles a client request to buy emeralds with CobbleDollars at 500 each. The amount travels as a
 * single int. On the server the handler requires a positive amount, a balance that covers it and a
 * passing m_36062_ check. It then hands over the stack and charges only for what left it.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import java.util.function.Supplier

class ServerBoundBuyEmeraldsPacket {
    
    private var amount: Int
    
    constructor(amount: Int) {
        this.amount = amount
    }
    constructor(buf: FriendlyByteBuf) {
        this.amount = buf.readInt()
    }

    fun encode(buf: FriendlyByteBuf) {
        buf.writeInt(amount)
    }

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        
        context.queue {
            val player = context.player
            // 1 Emerald = 500 CobbleDollars
            if (amount <= 0 || (player as ICobbleDollarsData).cobbleDollars < amount.toLong() * 500 || player.m_150109_().m_36062_() == -1) return@queue
            val emeralds = ItemStack(Items.f_42616_, amount)
            player.m_36356_(emeralds)
            // Only emeralds taken out of the stack are charged: a request for 10 that leaves 3 in
            // the stack costs 7 * 500 = 3500.
            player.spendCobbleDollars((amount - emeralds.m_41613_()) * 500)
        }
    }
}
