/*
 * Handles a client request to buy a merchant item with CobbleDollars. The packet carries a price,
 * an item and an amount. The server replaces the sent price with its own, looked up from the
 * merged ball and item config maps by registry identity. It then splits the amount into full
 * stacks plus a remainder and requires that many empty main-inventory slots. Finally it gives the
 * stacks and charges amount times the config price.
 */
package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager
import dev.architectury.registry.registries.RegistrarManager
import fr.lorravex.cobbledollars.common.CobbleDollars
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.core.registries.Registries
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import java.util.function.Supplier

class ServerBoundBuyItemsPacket {
    private var price: Int
    /**
     * Placeholder until a constructor assigns the real item.
     */
    private var item: Item = Items.f_41852_
    private var amount: Int

    constructor(price: Int, item: Item, amount: Int) {
        this.price = price
        this.item = item
        this.amount = amount
    }
    constructor(buf: FriendlyByteBuf) {
        this.price = buf.readInt()
        // The item is sent as a whole stack and only its item is kept, so the count on the wire
        // does not matter.
        this.item = buf.m_130267_().m_41720_()
        this.amount = buf.readInt()
    }

    fun encode(buf: FriendlyByteBuf) {
        buf.writeInt(price)
        buf.m_130055_(ItemStack(item))
        buf.writeInt(amount)
    }

    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()

        context.queue {
            val player = context.player
            // If the item is in neither config map, the purchase aborts. If a key is in both maps,
            // merchantItems wins because map addition keeps the right-hand value.
            price = with(CobbleDollars.config) { merchantBalls + merchantItems }.entries.firstOrNull {
                RegistrarManager.get(CobbleDollars.MOD_ID).get(Registries.f_256913_).get(ResourceLocation(it.key)) === item
            }?.value ?: return@queue
            if (amount <= 0 || (player as ICobbleDollarsData).cobbleDollars < amount.toLong() * price) return@queue
            var stackAmount = 0
            var remainingAmount = amount
            // With a limit of 64, an amount of 130 gives two full stacks and a remainder of 2.
            // Exactly 128 gives one full stack plus a remainder of 64, because the loop stops on
            // equality.
            while (remainingAmount > item.m_41459_()) {
                remainingAmount -= item.m_41459_()
                stackAmount++
            }

            // Each stack needs its own empty slot; partly filled stacks the player already holds
            // are not counted.
            if (getFreeSlotsCount(player) < stackAmount + (if (remainingAmount > 0) 1 else 0)) return@queue
            for (i in 1 .. stackAmount) {
                player.m_36356_(ItemStack(item, item.m_41459_()))
            }
            if (remainingAmount > 0) {
                player.m_36356_(ItemStack(item, remainingAmount))
            }
            player.spendCobbleDollars(amount * price)
        }
    }
    /**
     * Counts the empty entries of f_35974_ so the slot check runs before any item is given.
     */
    private fun getFreeSlotsCount(player: Player): Int {
        var freeSlotsCount = 0

        for (i in 0 until player.m_150109_().f_35974_.size) {
            if (player.m_150109_().f_35974_[i].m_41619_()) freeSlotsCount++
        }

        return freeSlotsCount
    }
}
