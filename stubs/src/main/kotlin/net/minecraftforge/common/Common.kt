// Stand-in for Forge 47.
package net.minecraftforge.common

import java.util.function.*
import net.minecraft.nbt.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraftforge.eventbus.api.*

object MinecraftForge {
  val EVENT_BUS: IEventBus = EventBus()
}

class ForgeSpawnEggItem(private val type: Supplier<out EntityType<out Mob>>, backgroundColor: Int, highlightColor: Int, properties: Properties) :
  SpawnEggItem(null, backgroundColor, highlightColor, properties) {
  /**
   * Ignores the tag; Forge's version takes an entity type from it first.
   */
  override fun m_43228_(tag: CompoundTag?) = type.get()
}
