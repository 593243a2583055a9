// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands

import com.mojang.brigadier.*
import com.mojang.brigadier.arguments.*
import com.mojang.brigadier.builder.*
import com.mojang.brigadier.exceptions.*
import java.util.function.*
import net.minecraft.network.chat.*
import net.minecraft.server.level.*
import net.minecraftforge.common.*
import net.minecraftforge.event.*

class Commands(selection: CommandSelection) {
  private val dispatcher = CommandDispatcher<CommandSourceStack>()

  init {
    MinecraftForge.EVENT_BUS.post(RegisterCommandsEvent(dispatcher, selection, CommandBuildContext()))
  }

  // Only syntax errors are reported to the player. Other exceptions propagate, whereas the real
  // method catches them and reports a failure.
  fun m_230957_(source: CommandSourceStack, command: String) = try {
    dispatcher.execute(command.removePrefix("/"), source)
  } catch (e: CommandSyntaxException) {
    source.m_81352_(Component.m_237113_(e.message!!))
    0
  }
  enum class CommandSelection { INTEGRATED }

  companion object {
    fun m_82127_(name: String) = LiteralArgumentBuilder<CommandSourceStack>(name)
    fun <T> m_82129_(name: String, type: ArgumentType<T>) = RequiredArgumentBuilder<CommandSourceStack, T>(name, type)
  }
}

class CommandSourceStack(private val player: ServerPlayer, private val permission: Int) {
  fun m_6761_(level: Int) = permission >= level
  /**
   * allowLogging is ignored here, whereas the real stack also broadcasts to operators when it is
   * true.
   */
  fun m_288197_(message: Supplier<Component>, allowLogging: Boolean) = player.m_213846_(message.get())
  fun m_81352_(message: Component) = player.m_213846_(message)
  fun m_81375_() = player
}

class CommandBuildContext
