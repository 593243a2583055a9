// Stand-in for Architectury API 9.
package dev.architectury.registry.registries

import dev.architectury.platform.forge.*
import java.util.function.*
import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraftforge.registries.*

class DeferredRegister<T> private constructor(private val modId: String, key: ResourceKey<Registry<T>>) {
  private val forgeRegister = net.minecraftforge.registries.DeferredRegister.create(IForgeRegistry(key), modId)
  fun <R : T> register(name: String, supplier: Supplier<out R>) = RegistrySupplier(forgeRegister.register(name, supplier))
  fun register() = forgeRegister.register(EventBuses.getModEventBus(modId).get())

  companion object {
    fun <T> create(modId: String, key: ResourceKey<Registry<T>>) = DeferredRegister(modId, key)
  }
}

/**
 * Only a Supplier here, whereas Architectury's RegistrySupplier also exposes the id and the
 * registry's state.
 */
class RegistrySupplier<T>(holder: RegistryObject<T>) : Supplier<T> by holder

class RegistrarManager private constructor() {
  fun <T> get(key: ResourceKey<Registry<T>>) = Registrar<T>(key)

  companion object {
    fun get(modId: String) = RegistrarManager()
  }
}

class Registrar<T>(private val key: ResourceKey<Registry<T>>) {
  fun get(id: ResourceLocation): T? = Registry.of<T>(key).get(id)
}
