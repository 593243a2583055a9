// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands.arguments

import com.mojang.brigadier.*
import com.mojang.brigadier.arguments.*
import com.mojang.brigadier.context.*
import com.mojang.brigadier.exceptions.*
import net.minecraft.commands.*
import net.minecraft.server.*
import net.minecraft.server.level.*

/** Parses @a, @s, @p or a player name; the players are found when the command runs. */
class EntityArgument private constructor() : ArgumentType<String> {
  override fun parse(reader: StringReader) = reader.readUnquotedString()

  companion object {
    fun m_91470_() = EntityArgument()
    // Here @p gives the source's own player, as @s does, while Minecraft picks the player nearest
    // the source.
    fun m_91477_(context: CommandContext<CommandSourceStack>, name: String): Collection<ServerPlayer> {
      val players = MinecraftServer.current!!.players
      return when (val selector = context.getArgument(name, String::class.java)) {
        "@a" -> players.toList()
        "@s", "@p" -> listOf(context.source.m_81375_())
        else -> players.filter { it.m_7755_().getString() == selector }
      }.ifEmpty { throw CommandSyntaxException("No player was found") }
    }
  }
}
