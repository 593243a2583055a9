// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common

import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.sounds.*
import net.minecraft.world.item.*

object CobblemonSounds {
  val GUI_CLICK = SoundEvent(ResourceLocation("cobblemon", "ui.click"))
}

object CobblemonItems {
  private val balls = ("poke citrine verdant azure roseate slate premier great ultra safari fast level lure heavy love friend moon " +
    "sport park net dive nest repeat timer luxury dusk heal quick dream").split(' ').map { "${it}_ball" }
  private val others = listOf("exp_candy_xs", "exp_candy_s", "exp_candy_m", "exp_candy_l", "exp_candy_xl", "exp_share")
  /**
   * Plain Items here, while Cobblemon gives balls and candies their own item classes.
   */
  fun register() = (balls + others).forEach {
    Registry.of<Item>(Registries.f_256913_).register(ResourceLocation("cobblemon", it), Item(Item.Properties()))
  }
}
