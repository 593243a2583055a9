/*
 * Handles a client request to turn emeralds in the open CobbleBank menu into CobbleDollars at 500
 * each. The handler only acts when m_242612_ holds and the player's current menu is a
 * CobbleBankMenu. It counts emeralds across all bankSlots and rejects amounts that are not
 * positive or exceed that count. It then removes the emeralds with m_19170_ and credits the
 * player.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.world.item.Items
import java.util.function.Supplier

class ServerBoundSellEmeraldsPacket {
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
            
            val menu = player.f_36096_
            
            if (!player.m_242612_() || menu !is CobbleBankMenu) return@queue

            var emeraldCount = 0
            // Emeralds are summed over every bank slot, so two slots of 40 and 30 let the player
            // sell up to 70.
            for (i in 0 until menu.bankSlots.m_6643_()) {
                val stack = menu.bankSlots.m_8020_(i)
                if (stack.m_150930_(Items.f_42616_)) emeraldCount += stack.m_41613_()
            }
            if (amount <= 0 || amount > emeraldCount) return@queue

            // The CobbleBank menu is opened, the emeralds will get removed from the bank slot
            menu.bankSlots.m_19170_(Items.f_42616_, amount)
            
            (player as ICobbleDollarsData).earnCobbleDollars(amount * 500)
        }
    }
}
