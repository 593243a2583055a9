// Stand-in for Forge 47.
package net.minecraftforge.registries

import java.util.function.*
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraftforge.eventbus.api.*

class IForgeRegistry<V>(val registryKey: ResourceKey<Registry<V>>)

object ForgeRegistries {
  val ITEMS = IForgeRegistry<Item>(Registries.f_256913_)
}

class RegisterEvent(val registryKey: ResourceKey<*>) : Event() {
  fun <T> register(key: ResourceKey<out Registry<T>>, id: ResourceLocation, value: Supplier<out T>) {
    if (key == registryKey) Registry.of<T>(key).register(id, value.get())
  }
}

class DeferredRegister<T> private constructor(private val key: ResourceKey<Registry<T>>, private val modId: String) {
  private val entries = LinkedHashMap<ResourceLocation, Supplier<out T>>()
  fun <I : T> register(name: String, supplier: Supplier<out I>): RegistryObject<I> {
    val id = ResourceLocation(modId, name)
    // A duplicate name replaces the earlier entry here; Forge's DeferredRegister throws.
    entries[id] = supplier
    return RegistryObject(key, id)
  }

  fun register(bus: IEventBus) = bus.addListener { event: RegisterEvent -> entries.forEach { (id, supplier) -> event.register(key, id, supplier) } }

  companion object {
    fun <B> create(registry: IForgeRegistry<B>, modId: String) = DeferredRegister(registry.registryKey, modId)
  }
}

class RegistryObject<T>(private val key: ResourceKey<*>, private val id: ResourceLocation) : Supplier<T> {
  override fun get(): T = Registry.of<T>(key).get(id)!!
}
