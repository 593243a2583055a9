// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item

import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.resources.*
import net.minecraft.world.entity.*
import net.minecraft.world.level.*

open class Item(properties: Properties) : ItemLike {
  override fun m_5456_() = this
  fun m_41466_(): Component = Component.m_237115_("item." + toString().replace(':', '.'))
  // Always 64; Minecraft takes the size from the item's properties.
  fun m_41459_() = 64
  override fun toString() = Registry.of<Item>(Registries.f_256913_).key(this).toString()

  class Properties
}

/**
 * Holds only item and count, with no tag.
 */
class ItemStack(item: ItemLike, private var count: Int = 1) {
  private val item = item.m_5456_()
  fun m_41720_(): Item = if (m_41619_()) Items.f_41852_ else item
  fun m_41619_() = item === Items.f_41852_ || count <= 0
  fun m_150930_(item: Item) = m_41720_() === item
  fun m_41613_() = if (m_41619_()) 0 else count
  fun m_41764_(count: Int) { this.count = count }
  fun m_41774_(amount: Int) { count -= amount }
  fun m_41777_() = if (m_41619_()) f_41583_ else ItemStack(item, count)
  override fun toString() = "${m_41613_()} ${m_41720_()}"

  companion object {
    val f_41583_ = ItemStack(Items.f_41852_, 0)
  }
}

object Items {
  val f_41852_ = register("air")
  val f_42616_ = register("emerald")
  private val diamond = register("diamond")

  private fun register(name: String) = Registry.of<Item>(Registries.f_256913_).register(ResourceLocation(name), Item(Item.Properties()))
}

open class SpawnEggItem(private val defaultType: EntityType<out Mob>?, backgroundColor: Int, highlightColor: Int, properties: Properties) : Item(properties) {
  open fun m_43228_(tag: CompoundTag?): EntityType<*>? = defaultType
}

class CreativeModeTab

object CreativeModeTabs {
  val f_256731_ = ResourceKey<CreativeModeTab>(ResourceLocation("creative_mode_tab"), ResourceLocation("spawn_eggs"))
}
