// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries

import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.world.entity.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*

object Registries {
  private fun <T> key(name: String) = ResourceKey<Registry<T>>(ResourceLocation("root"), ResourceLocation(name))

  val f_256913_ = key<Item>("item")
  val f_256939_ = key<EntityType<*>>("entity_type")
  val f_256798_ = key<MenuType<*>>("menu")
}
