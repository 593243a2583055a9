// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory

import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.item.*

abstract class AbstractContainerMenu protected constructor(private val menuType: MenuType<*>?, val f_38840_: Int) {
  val f_38839_ = ArrayList<Slot>()
  fun m_6772_(): MenuType<*> = menuType!!
  protected fun m_38897_(slot: Slot) = slot.also { f_38839_.add(it) }
  abstract fun m_7648_(player: Player, index: Int): ItemStack
  abstract fun m_6875_(player: Player): Boolean
  open fun m_6877_(player: Player) {}

  protected fun m_150411_(player: Player, container: Container) {
    // Items that don't fit are not dropped, and dead or disconnected players get no special case,
    // unlike Minecraft.
    if (!player.m_9236_().f_46443_) for (i in 0 until container.m_6643_()) player.m_150109_().m_36054_(container.m_8016_(i))
  }
}

class InventoryMenu : AbstractContainerMenu(null, 0) {
  override fun m_7648_(player: Player, index: Int) = ItemStack.f_41583_
  override fun m_6875_(player: Player) = true
}

open class Slot(val f_40218_: Container, private val slot: Int, val f_40220_: Int, val f_40221_: Int) {
  fun m_7993_() = f_40218_.m_8020_(slot)
  fun m_5852_(stack: ItemStack) = f_40218_.m_6836_(slot, stack)
  open fun m_5857_(itemStack: ItemStack) = true
}

class MenuType<T : AbstractContainerMenu>(private val constructor: MenuSupplier<T>) {
  fun m_39985_(containerId: Int, inventory: Inventory) = constructor.m_39994_(containerId, inventory)
  fun interface MenuSupplier<T : AbstractContainerMenu> { fun m_39994_(containerId: Int, inventory: Inventory): T }
}

fun interface MenuConstructor { fun m_7208_(containerId: Int, inventory: Inventory, player: Player): AbstractContainerMenu? }
