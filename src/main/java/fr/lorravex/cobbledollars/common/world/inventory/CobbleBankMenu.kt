/*
 * Container menu for the bank, laid out in order. Menu slot 0 is a single BankSlot over bankSlots,
 * slots 1 to 27 are the player's main inventory, and slots 28 to 36 are the hotbar. bankSlots
 * belongs to this menu alone, so its content exists only while the menu is open.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import fr.lorravex.cobbledollars.common.world.inventory.slot.BankSlot
import net.minecraft.world.SimpleContainer
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.entity.player.Player
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack

class CobbleBankMenu(containerId: Int, playerInventory: Inventory) :
    AbstractContainerMenu(CobbleDollarsMenuTypes.COBBLE_BANK.get(), containerId) {
    val bankSlots = SimpleContainer(1)

    init {
        m_38897_(BankSlot(bankSlots, 0, 103, 9))
        for (row in 0 until 3) {
            for (column in 0 until 9) {
                // Inventory indices 9 to 35 fill three rows. Row 1, column 4 is index 4 + 9 + 9 =
                // 22, drawn at 80,114.
                m_38897_(Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 96 + row * 18))
            }
        }
        for (column in 0 until 9) {
            // Hotbar indices 0 to 8 share one row, 58 pixels below the first main row.
            m_38897_(Slot(playerInventory, column, 8 + column * 18, 154))
        }
    }

    override fun m_7648_(player: Player, index: Int): ItemStack = ItemStack.f_41583_

    override fun m_6875_(player: Player) = true

    // Whatever is left in the bank slot goes back to the player.
    override fun m_6877_(player: Player) {
        super.m_6877_(player)
        m_150411_(player, bankSlots)
    }
}
