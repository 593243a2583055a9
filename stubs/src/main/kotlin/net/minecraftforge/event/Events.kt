// Stand-in for Forge 47.
package net.minecraftforge.event

import com.mojang.brigadier.*
import java.util.function.*
import net.minecraft.commands.*
import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.minecraft.world.level.*
import net.minecraftforge.eventbus.api.*

class BuildCreativeModeTabContentsEvent(val tabKey: ResourceKey<CreativeModeTab>) : Event() {
  val entries = ArrayList<ItemStack>()
  fun accept(item: Supplier<out ItemLike>) { entries += ItemStack(item.get()) }
}

class RegisterCommandsEvent(val dispatcher: CommandDispatcher<CommandSourceStack>, val commandSelection: Commands.CommandSelection, val buildContext: CommandBuildContext) : Event()
