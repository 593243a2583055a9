/*
 * Takes the dispatcher, build context and command selection, and passes only the dispatcher on to
 * CobbleDollarsCommand.register, which attaches the /cobbledollars tree.
 */
package fr.lorravex.cobbledollars.common.command

import com.mojang.brigadier.CommandDispatcher
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands

object CobbleDollarsCommands {
    fun register(
        dispatcher: CommandDispatcher<CommandSourceStack>,
        commandBuildContext: CommandBuildContext,
        commandSelection: Commands.CommandSelection
    ) {
        CobbleDollarsCommand.register(dispatcher)
    }
}
