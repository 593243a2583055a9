// Stand-in for Brigadier.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.*
import com.mojang.brigadier.context.*
import com.mojang.brigadier.exceptions.*

interface ArgumentType<T> {
  fun parse(reader: StringReader): T
}

/**
 * Only a minimum here, while Brigadier's also takes a maximum.
 */
class IntegerArgumentType private constructor(private val minimum: Int) : ArgumentType<Int> {
  override fun parse(reader: StringReader) = reader.readInt().also {
    if (it < minimum) throw CommandSyntaxException("Integer must not be less than $minimum, found $it")
  }

  companion object {
    fun integer(min: Int) = IntegerArgumentType(min)
    fun getInteger(context: CommandContext<*>, name: String) = context.getArgument(name, Int::class.java)
  }
}
