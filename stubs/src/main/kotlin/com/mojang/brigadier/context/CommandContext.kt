// Stand-in for Brigadier.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S) {
  val arguments = HashMap<String, Any?>()

  /**
   * Ignores type here, while Brigadier checks it.
   */
  @Suppress("UNCHECKED_CAST")
  fun <V> getArgument(name: String, type: Class<V>) =
    arguments.getValue(name) as V
}
