// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes

import java.util.function.*
import net.minecraft.world.entity.*

class AttributeSupplier private constructor() {
  class Builder {
    fun m_22265_() = AttributeSupplier()
  }
}

object DefaultAttributes {
  /** Filled through Architectury's EntityAttributeRegistry; players have theirs. */
  val registered = mutableListOf<Pair<Supplier<out EntityType<*>>, Supplier<AttributeSupplier.Builder>>>(Supplier { EntityType.f_20532_ } to Supplier { AttributeSupplier.Builder() })

  fun m_22297_(type: EntityType<*>) = registered.last { it.first.get() === type }.second.get().m_22265_()
}
