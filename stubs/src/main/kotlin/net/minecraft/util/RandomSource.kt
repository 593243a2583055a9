// Stand-in for Minecraft 1.20.1.
package net.minecraft.util

import java.util.*

class RandomSource private constructor(private val random: Random) {
  fun m_216339_(origin: Int, bound: Int): Int {
    require(origin < bound) { "bound - origin is non positive" }
    return origin + random.nextInt(bound - origin)
  }

  companion object {
    fun m_216327_() = RandomSource(Random())
  }
}
