// Stand-in for Minecraft 1.20.1.
package net.minecraft.world

import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*

interface Container {
  fun m_6643_(): Int
  fun m_8020_(slot: Int): ItemStack
  fun m_6836_(slot: Int, stack: ItemStack)
  fun m_8016_(slot: Int) = m_8020_(slot).also { m_6836_(slot, ItemStack.f_41583_) }
  fun m_6211_() = (0 until m_6643_()).forEach { m_6836_(it, ItemStack.f_41583_) }
  fun m_18947_(item: Item) = (0 until m_6643_()).map(::m_8020_).filter { it.m_150930_(item) }.sumOf { it.m_41613_() }
}

open class SimpleContainer(size: Int) : Container {
  private val items = MutableList(size) { ItemStack.f_41583_ }

  override fun m_6643_() = items.size
  override fun m_8020_(slot: Int) = items[slot]
  override fun m_6836_(slot: Int, stack: ItemStack) { items[slot] = stack }
  /**
   * Returns nothing, where Minecraft's version returns the removed items as a stack.
   */
  fun m_19170_(item: Item, amount: Int) { var left = amount; items.filter { it.m_150930_(item) }.forEach { left -= minOf(left, it.m_41613_()).also(it::m_41774_) } }
}

interface MenuProvider : MenuConstructor {
  fun m_5446_(): Component
}

class SimpleMenuProvider(private val menuConstructor: MenuConstructor, private val title: Component) : MenuProvider {
  override fun m_5446_() = title
  override fun m_7208_(containerId: Int, inventory: Inventory, player: Player) = menuConstructor.m_7208_(containerId, inventory, player)
}

enum class InteractionHand { MAIN_HAND }

enum class InteractionResult {
  /**
   * Only three of Minecraft's result values exist here.
   */
  SUCCESS, CONSUME, PASS;

  companion object {
    fun m_19078_(isClientSide: Boolean) = if (isClientSide) SUCCESS else CONSUME
  }
}
