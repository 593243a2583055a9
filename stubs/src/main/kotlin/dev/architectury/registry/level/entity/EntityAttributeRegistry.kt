// Stand-in for Architectury API 9.
package dev.architectury.registry.level.entity

import java.util.function.*
import net.minecraft.world.entity.*
import net.minecraft.world.entity.ai.attributes.*

object EntityAttributeRegistry {
  // Only records the pair in DefaultAttributes.registered.
  fun register(type: Supplier<out EntityType<out LivingEntity>>, attribute: Supplier<AttributeSupplier.Builder>) {
    DefaultAttributes.registered += type to attribute
  }
}
