// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher

import net.minecraft.world.entity.*

class SynchedEntityData(entity: Entity) {
  private val items = HashMap<Int, Any?>()
  fun <T> m_135372_(accessor: EntityDataAccessor<T>, value: T) { items[accessor.id] = value }

  @Suppress("UNCHECKED_CAST")
  fun <T> m_135370_(accessor: EntityDataAccessor<T>) = items.getValue(accessor.id) as T
  fun <T> m_135381_(accessor: EntityDataAccessor<T>, value: T) = m_135372_(accessor, value)

  /** As the entity-data packet does, the client copy takes the server's values. */
  fun copyFrom(source: SynchedEntityData) = items.putAll(source.items)

  companion object {
    private val nextIds = HashMap<Class<*>, Int>()

    @JvmStatic
    fun <T> m_135353_(owner: Class<out Entity>, serializer: EntityDataSerializer<T>) =
      EntityDataAccessor(nextIds.merge(owner, 1, Int::plus)!! - 1, serializer)
  }
}

class EntityDataAccessor<T>(val id: Int, val serializer: EntityDataSerializer<T>)

interface EntityDataSerializer<T>

object EntityDataSerializers {
  @JvmField val f_135028_ = object : EntityDataSerializer<Int> {}
}
