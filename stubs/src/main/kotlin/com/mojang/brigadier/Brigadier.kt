// Stand-in for Brigadier.
package com.mojang.brigadier

import com.mojang.brigadier.builder.*
import com.mojang.brigadier.context.*
import com.mojang.brigadier.exceptions.*

class CommandDispatcher<S> {
  private val roots = ArrayList<ArgumentBuilder<S, *>>()
  fun register(command: LiteralArgumentBuilder<S>) = command.also { roots += it }

  fun execute(input: String, source: S): Int {
    val context = CommandContext(source)
    var node: ArgumentBuilder<S, *>? = null
    // Splits on every space, so no quoted argument can hold one, as Brigadier allows.
    for (word in input.trim().split(' ').filter { it.isNotEmpty() }) {
      var error: CommandSyntaxException? = null
      // First match wins here, with no backtracking.
      node = (node?.arguments ?: roots).filter { it.requirement.test(source) }.firstOrNull {
        try { it.read(word, context) } catch (e: CommandSyntaxException) { error = e; false }
      } ?: throw error ?: CommandSyntaxException("Unknown or incomplete command: $input")
    }
    val command = node?.command ?: throw CommandSyntaxException("Unknown or incomplete command: $input")
    return command.run(context)
  }
}

fun interface Command<S> { fun run(context: CommandContext<S>): Int }

class StringReader(private val string: String) {
  fun readUnquotedString() = string
  fun readInt() = string.toIntOrNull() ?: throw CommandSyntaxException("Expected integer, found $string")
}
