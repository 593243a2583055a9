// Stand-in for Kotlin for Forge 4.
package thedarkcolour.kotlinforforge

import net.minecraftforge.eventbus.api.*

class KotlinModLoadingContext(val kEventBus: IEventBus) {
  companion object {
    lateinit var current: KotlinModLoadingContext

    fun get() = current
  }
}
