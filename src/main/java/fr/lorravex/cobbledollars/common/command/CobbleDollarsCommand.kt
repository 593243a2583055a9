/*
 * Builds the /cobbledollars command tree with set, give, remove and query branches, each taking a
 * "targets" entity selector, and routes each execution to a private handler in this object. The
 * handlers cast each resolved ServerPlayer to ICobbleDollarsData and read or change its balance
 * through that interface, then send feedback built from a translation key. Each handler returns
 * the number of targets, which becomes the command's integer result.
 */
package fr.lorravex.cobbledollars.common.command

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.IntegerArgumentType
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.commands.arguments.EntityArgument
import net.minecraft.network.chat.Component
import net.minecraft.server.level.ServerPlayer

object CobbleDollarsCommand {
    /**
     * Must run with the dispatcher before the command can be parsed; the argument names "targets"
     * and "amount" declared here must match the strings read back inside each executes block.
     */
    fun register(dispatcher: CommandDispatcher<CommandSourceStack>) {
        dispatcher.register(
            Commands.m_82127_("cobbledollars")
                .then(Commands.m_82127_("set")
                    .requires { it.m_6761_(2) }
                    .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                            .executes {
                                setForPlayers(
                                    it.source,
                                    EntityArgument.m_91477_(it, "targets"),
                                    IntegerArgumentType.getInteger(it, "amount")
                                )
                            })))
                .then(Commands.m_82127_("give")
                    .requires { it.m_6761_(2) }
                    .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                            .executes {
                                giveToPlayers(
                                    it.source,
                                    EntityArgument.m_91477_(it, "targets"),
                                    IntegerArgumentType.getInteger(it, "amount")
                                )
                            })))
                .then(Commands.m_82127_("remove")
                    .requires { it.m_6761_(2) }
                    .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                            .executes {
                                removeFromPlayers(
                                    it.source,
                                    EntityArgument.m_91477_(it, "targets"),
                                    IntegerArgumentType.getInteger(it, "amount")
                                )
                            })))
                .then(
                    Commands.m_82127_("query")
                        .then(
                            Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes {
                                    queryFromPlayers(it.source, EntityArgument.m_91477_(it, "targets"))
                                })
                )
        )
    }

    /**
     * Assigns amount as each target's new balance. Feedback names the player when there is exactly
     * one target and otherwise reports the count, using the same key with a different second
     * argument; e.g. setting 500 on three players sends set.success with 500 and 3 and returns 3.
     */
    private fun setForPlayers(sourceStack: CommandSourceStack, players: Collection<ServerPlayer>, amount: Int): Int {
        if (players.isNotEmpty()) {
            players.forEach {
                (it as ICobbleDollarsData).cobbleDollars = amount
            }
        }

        if (players.size == 1) {
            // The Component is built inside a lambda handed to the source together with true; the
            // query handler passes false instead.
            sourceStack.m_288197_({
                Component.m_237110_(
                    "commands.cobbledollars.set.success",
                    amount,
                    players.iterator().next().m_5446_()
                )
            }, true)
        } else {
            // Also reached with an empty collection, where the count argument and the return value
            // are both 0.
            sourceStack.m_288197_({
                Component.m_237110_("commands.cobbledollars.set.success", amount, players.size)
            }, true)
        }

        return players.size
    }


    /**
     * Same flow as setForPlayers, but adds amount through earnCobbleDollars rather than assigning
     * it; the resulting balance depends on that method.
     */
    private fun giveToPlayers(sourceStack: CommandSourceStack, players: Collection<ServerPlayer>, amount: Int): Int {
        if (players.isNotEmpty()) {
            players.forEach {
                (it as ICobbleDollarsData).earnCobbleDollars(amount)
            }
        }

        if (players.size == 1) {
            sourceStack.m_288197_({
                Component.m_237110_(
                    "commands.cobbledollars.give.success",
                    amount,
                    players.iterator().next().m_5446_()
                )
            }, true)
        } else {
            sourceStack.m_288197_({
                Component.m_237110_("commands.cobbledollars.give.success", amount, players.size)
            }, true)
        }

        return players.size
    }

    /**
     * Same flow again through spendCobbleDollars; whatever happens when amount exceeds a balance
     * is decided inside that method, not here.
     */
    private fun removeFromPlayers(sourceStack: CommandSourceStack, players: Collection<ServerPlayer>, amount: Int): Int {
        if (players.isNotEmpty()) {
            players.forEach {
                (it as ICobbleDollarsData).spendCobbleDollars(amount)
            }
        }

        if (players.size == 1) {
            sourceStack.m_288197_({
                Component.m_237110_(
                    "commands.cobbledollars.remove.success",
                    amount,
                    players.iterator().next().m_5446_()
                )
            }, true)
        } else {
            sourceStack.m_288197_({
                Component.m_237110_("commands.cobbledollars.remove.success", amount, players.size)
            }, true)
        }

        return players.size
    }

    /**
     * Sends one message per target, made of an empty component with the display name appended and
     * then literal text, e.g. ": 1500" for a balance of 1500.
     */
    private fun queryFromPlayers(sourceStack: CommandSourceStack, players: Collection<ServerPlayer>): Int {
        if (players.isNotEmpty()) {
            players.forEach {
                sourceStack.m_288197_({
                    Component.m_237119_()
                        .m_7220_(it.m_5446_())
                        .m_130946_(": ${(it as ICobbleDollarsData).cobbleDollars}")
                }, false)
            }
        }

        return players.size
    }
}
