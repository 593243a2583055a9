// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level

import net.minecraft.world.item.*

open class Level(val f_46443_: Boolean)

interface ItemLike {
  fun m_5456_(): Item
}
