// Stand-in for Brigadier.
package com.mojang.brigadier.builder

import com.mojang.brigadier.*
import com.mojang.brigadier.arguments.*
import com.mojang.brigadier.context.*
import java.util.function.*

abstract class ArgumentBuilder<S, T : ArgumentBuilder<S, T>> {
  val arguments = ArrayList<ArgumentBuilder<S, *>>()
  var requirement = Predicate<S> { true }
    private set
  var command: Command<S>? = null
    private set

  protected abstract fun getThis(): T
  /** Takes one word of the input, or answers false when this node does not match it. */
  abstract fun read(word: String, context: CommandContext<S>): Boolean
  fun then(argument: ArgumentBuilder<S, *>) = getThis().also { arguments += argument }
  fun requires(requirement: Predicate<S>) = getThis().also { this.requirement = requirement }
  fun executes(command: Command<S>) = getThis().also { this.command = command }
}

class LiteralArgumentBuilder<S>(private val literal: String) : ArgumentBuilder<S, LiteralArgumentBuilder<S>>() {
  override fun getThis() = this
  override fun read(word: String, context: CommandContext<S>) = word == literal
}

class RequiredArgumentBuilder<S, T>(private val name: String, private val type: ArgumentType<T>) : ArgumentBuilder<S, RequiredArgumentBuilder<S, T>>() {
  override fun getThis() = this
  /**
   * Goes into one map shared by all branches, while Brigadier keeps each branch's arguments apart.
   */
  override fun read(word: String, context: CommandContext<S>) = true.also { context.arguments[name] = type.parse(StringReader(word)) }
}
