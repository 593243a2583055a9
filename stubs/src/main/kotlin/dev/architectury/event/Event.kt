// Stand-in for Architectury API 9.
package dev.architectury.event

import java.lang.reflect.*

class Event<T>(type: Class<T>) {
  private val listeners = ArrayList<T>()

  @Suppress("UNCHECKED_CAST")
  private val invoker = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
    listeners.forEach { method.invoke(it, *args.orEmpty()) }
  } as T

  fun invoker() = invoker
  // Architectury's Event can also unregister, but this one cannot.
  fun register(listener: T) { listeners += listener }
}
