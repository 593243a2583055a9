// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player

import java.util.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*

abstract class Player(level: Level, private val profileName: String) : LivingEntity(EntityType.f_20532_, level) {
  private val inventory = Inventory(this)
  val f_36095_ = InventoryMenu()
  var f_36096_: AbstractContainerMenu = f_36095_
  var f_36079_ = 0

  init {
    uuid = UUID.nameUUIDFromBytes("OfflinePlayer:$profileName".toByteArray())
  }

  override fun m_7755_(): Component = Component.m_237113_(profileName)
  fun m_150109_() = inventory
  fun m_36356_(stack: ItemStack) = inventory.m_36054_(stack)
  // Only adds to the total; Minecraft's version also updates level and progress and clamps the
  // total at Int.MAX_VALUE.
  fun m_6756_(points: Int) { f_36079_ += points }
  fun m_242612_() = f_36096_ !== f_36095_
  open fun m_5893_(provider: MenuProvider?) = OptionalInt.empty()
  open fun m_6915_() { f_36096_ = f_36095_ }

  override fun m_8097_() {}
  // Only XpTotal is saved, where Minecraft also stores inventory, level and other player data.
  public override fun m_7380_(tag: CompoundTag) = tag.m_128405_("XpTotal", f_36079_)
  public override fun m_7378_(tag: CompoundTag) { f_36079_ = tag.m_128451_("XpTotal") }
}

class Inventory(player: Player) : Container {
  val f_35974_ = MutableList(36) { ItemStack.f_41583_ }

  override fun m_6643_() = f_35974_.size
  override fun m_8020_(slot: Int) = f_35974_[slot]
  override fun m_6836_(slot: Int, stack: ItemStack) { f_35974_[slot] = stack }
  fun m_36062_() = f_35974_.indexOfFirst { it.m_41619_() }

  /** Tops up stacks of the same item first, then fills free slots; false when some is left over. */
  fun m_36054_(stack: ItemStack): Boolean {
    for (merge in listOf(true, false)) for (i in f_35974_.indices) {
      val current = f_35974_[i]
      if (stack.m_41619_()) return true
      if (merge != current.m_150930_(stack.m_41720_()) || !merge && !current.m_41619_()) continue
      val moved = minOf(stack.m_41613_(), stack.m_41720_().m_41459_() - current.m_41613_())
      f_35974_[i] = stack.m_41777_().apply { m_41764_(current.m_41613_() + moved) }
      stack.m_41774_(moved)
    }
    return stack.m_41619_()
  }
}
