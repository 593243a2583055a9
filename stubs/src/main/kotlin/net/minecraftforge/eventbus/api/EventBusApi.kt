// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api

import java.util.function.*
import net.jodah.typetools.*

open class Event {
  var isCanceled = false
}

interface IEventBus {
  fun <T : Event> addListener(listener: Consumer<T>)
  fun register(target: Any)
  fun post(event: Event): Boolean
}

@Retention(AnnotationRetention.RUNTIME)
annotation class SubscribeEvent

class EventBus : IEventBus {
  private val listeners = ArrayList<Pair<Class<*>, Consumer<Event>>>()

  @Suppress("UNCHECKED_CAST")
  override fun <T : Event> addListener(listener: Consumer<T>) {
    listeners += TypeResolver.resolveRawArgument(Consumer::class.java, listener.javaClass) to listener as Consumer<Event>
  }

  override fun register(target: Any) = target.javaClass.methods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) }.forEach { method ->
    listeners += method.parameterTypes[0] to Consumer { method.invoke(target, it) }
  }

  override fun post(event: Event): Boolean {
    // Every matching listener runs even after cancellation; Forge skips listeners that don't
    // receive canceled events.
    listeners.toList().forEach { (type, listener) -> if (type.isInstance(event)) listener.accept(event) }
    return event.isCanceled
  }
}
