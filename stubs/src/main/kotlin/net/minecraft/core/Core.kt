// Stand-in for Minecraft 1.20.1.
package net.minecraft.core

import net.minecraft.resources.*

class Registry<T> private constructor() {
  private val entries = LinkedHashMap<ResourceLocation, T>()
  // A duplicate id replaces the old value, whereas the real registry throws.
  fun register(id: ResourceLocation, value: T) = value.also { entries[id] = it }

  fun get(id: ResourceLocation): T? = entries[id]
  fun key(value: T): ResourceLocation? = entries.entries.firstOrNull { it.value === value }?.key

  companion object {
    private val registries = HashMap<ResourceKey<*>, Registry<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> of(key: ResourceKey<*>): Registry<T> = registries.getOrPut(key) { Registry<T>() } as Registry<T>
  }
}
