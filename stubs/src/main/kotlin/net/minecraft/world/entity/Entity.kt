// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity

import java.util.*
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.network.syncher.*
import net.minecraft.world.*
import net.minecraft.world.entity.ai.attributes.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*

abstract class Entity(private val type: EntityType<*>, private val level: Level) {
  private val entityData = SynchedEntityData(this)
  protected var uuid: UUID = UUID.randomUUID()
  var shiftKeyDown = false

  init {
    m_8097_()
  }

  fun m_9236_() = level
  fun m_20088_() = entityData
  fun m_20148_() = uuid
  fun m_6144_() = shiftKeyDown
  open fun m_7755_(): Component = Component.m_237115_("entity." + Registry.of<EntityType<*>>(Registries.f_256939_).key(type).toString().replace(':', '.'))
  fun m_5446_() = m_7755_()
  open fun m_6096_(player: Player, hand: InteractionHand) = InteractionResult.PASS
  // Writes only the subclass's own data; Minecraft's save also stores position, motion, UUID and
  // other shared fields.
  fun m_20240_(tag: CompoundTag) = tag.also { m_7380_(it) }
  // Reads only the subclass's data, where Minecraft's load first restores the shared fields.
  fun m_20258_(tag: CompoundTag) = m_7378_(tag)
  protected abstract fun m_8097_()
  protected abstract fun m_7380_(tag: CompoundTag)
  protected abstract fun m_7378_(tag: CompoundTag)
}

abstract class LivingEntity(type: EntityType<out LivingEntity>, level: Level) : Entity(type, level) {
  val attributes = DefaultAttributes.m_22297_(type)
  override fun m_8097_() {}
  override fun m_7380_(tag: CompoundTag) {}
  override fun m_7378_(tag: CompoundTag) {}
}

abstract class Mob protected constructor(type: EntityType<out Mob>, level: Level) : LivingEntity(type, level) {
  final override fun m_6096_(player: Player, hand: InteractionHand) = m_6071_(player, hand)
  protected open fun m_6071_(player: Player, hand: InteractionHand) = InteractionResult.PASS

  companion object {
    fun m_21552_() = AttributeSupplier.Builder()
  }
}

abstract class PathfinderMob protected constructor(type: EntityType<out PathfinderMob>, level: Level) : Mob(type, level)

enum class MobCategory { CREATURE }

class EntityType<T : Entity>(private val factory: EntityFactory<T>) {
  fun m_20615_(level: Level): T? = factory.m_20721_(this, level)
  fun interface EntityFactory<T : Entity> { fun m_20721_(type: EntityType<T>, level: Level): T? }

  class Builder<T : Entity> private constructor(private val factory: EntityFactory<T>) {
    /**
     * Width and height are ignored here.
     */
    fun m_20699_(width: Float, height: Float) = this
    fun m_20712_(id: String) = EntityType(factory)

    companion object {
      fun <T : Entity> m_20704_(factory: EntityFactory<T>, category: MobCategory) = Builder(factory)
    }
  }

  companion object {
    val f_20532_ = EntityType<Player> { _, _ -> null }
  }
}
