/*
 * Limits a slot so that its m_5857_ check passes only for stacks whose m_41720_ value equals
 * Items.f_42616_.
 */
package fr.lorravex.cobbledollars.common.world.inventory.slot

import net.minecraft.world.Container
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items

class BankSlot(container: Container, id: Int, x: Int, y: Int) : Slot(container, id, x, y) {

    override fun m_5857_(itemStack: ItemStack): Boolean {
        return itemStack.m_41720_() == Items.f_42616_
    }
}
