// Stand-in for the game's launcher: loads the mod named on the command line as Forge does and reads lines.
package net.minecraft.client.main

import com.cobblemon.mod.common.*
import com.cobblemon.mod.common.api.battles.model.*
import com.cobblemon.mod.common.api.battles.model.actor.*
import com.cobblemon.mod.common.api.events.*
import com.cobblemon.mod.common.api.events.battles.*
import com.cobblemon.mod.common.battles.pokemon.*
import com.cobblemon.mod.common.pokemon.*
import dev.architectury.event.events.client.*
import dev.architectury.event.events.common.*
import dev.architectury.platform.*
import java.io.*
import java.nio.file.*
import net.minecraft.client.*
import net.minecraft.client.gui.*
import net.minecraft.client.player.*
import net.minecraft.client.renderer.entity.*
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.nbt.*
import net.minecraft.resources.*
import net.minecraft.server.*
import net.minecraft.server.level.*
import net.minecraft.world.*
import net.minecraft.world.entity.*
import net.minecraft.world.item.*
import net.minecraftforge.client.event.*
import net.minecraftforge.client.gui.overlay.*
import net.minecraftforge.eventbus.api.EventBus
import net.minecraftforge.common.*
import net.minecraftforge.event.*
import net.minecraftforge.fml.common.*
import net.minecraftforge.fml.event.lifecycle.*
import net.minecraftforge.registries.*
import thedarkcolour.kotlinforforge.*

object Main {
  const val HELP = "Type a chat command (/...) or a verb of the README"

  @JvmStatic
  fun main(args: Array<String>) {
    val game = Game(args[0], Path.of("").toAbsolutePath())
    println(HELP)
    generateSequence(::readLine).forEach { line -> game.run(line).forEach(::println) }
  }
}

class Game(modClassName: String, gameDirectory: Path) {
  val minecraft = Minecraft()
  val spawnEggs: List<ItemStack>
  val server: MinecraftServer
  var player: ServerPlayer
  private var target: Pair<Entity, Entity>? = null
  private var mouse = listOf(0, 0)

  init {
    Platform.gameFolder = gameDirectory
    Items.f_41852_.m_5456_()
    CobblemonItems.register()
    val modBus = EventBus()
    KotlinModLoadingContext.current = KotlinModLoadingContext(modBus)
    val modClass = Class.forName(modClassName)
    println("Loading mod ${modClass.getAnnotation(Mod::class.java).value}")
    modClass.getConstructor().newInstance()
    // Only these three registries receive a RegisterEvent, whereas Forge posts one for every
    // registry.
    listOf(Registries.f_256939_, Registries.f_256913_, Registries.f_256798_).forEach { modBus.post(RegisterEvent(it)) }
    modBus.post(FMLClientSetupEvent())
    modBus.post(EntityRenderersEvent.RegisterRenderers())
    // Only one creative tab's contents event is posted. Its entries become the spawn eggs.
    spawnEggs = BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_).also { modBus.post(it) }.entries
    server = MinecraftServer()
    // The local player joins with permission level 4, so every command's permission check passes.
    player = join("Steve", 4, true, null)
  }

  private fun join(name: String, permissionLevel: Int, local: Boolean, saved: CompoundTag?) = ServerPlayer(server.level, name, permissionLevel).also {
    saved?.let(it::m_20258_)
    if (local) minecraft.f_91074_ = LocalPlayer(minecraft.level, name, it).also { client -> it.client = client }
    server.players += it
    println("$name joined the game")
    PlayerEvent.PLAYER_JOIN.invoker().join(it)
  }

  fun run(line: String): List<String> {
    val output = ByteArrayOutputStream()
    val console = System.out
    System.setOut(PrintStream(output, true))
    try {
      act(line.trim().split(Regex("\\s+")), line.trim())
    } catch (e: RuntimeException) {
      println("Error: $e")
    } finally {
      System.setOut(console)
    }
    return output.toString().lines().filter { it.isNotEmpty() }
  }

  private fun act(words: List<String>, line: String) {
    val screen = minecraft.f_91080_
    when (words[0]) {
      "" -> return
      "tick" -> return repeat(words.getOrElse(1) { "1" }.toInt()) { tick() }
      "render" -> return render()
      "join" -> join(words[1], 0, false, null)
      "as" -> player = server.players.first { it.m_7755_().getString() == words[1] }
      "battle" -> battle(ActorType.valueOf(words[1].uppercase()), words.drop(2).map(String::toInt))
      "summon" -> summon(ResourceLocation(words[1]))
      "use" -> use(words.getOrNull(1) == "sneak")
      "inv" -> player.m_150109_().m_36054_(ItemStack(item(words[1]), words[2].toInt()))
      "slot" -> putInSlot(words[1].toInt(), ItemStack(item(words[2]), words[3].toInt()))
      "click" -> {
        mouse = words.drop(1).map(String::toInt)
        screen?.m_6375_(mouse[0].toDouble(), mouse[1].toDouble(), 0)
      }
      "type" -> line.substringAfter(' ').forEach { screen?.m_5534_(it, 0) }
      "rejoin" -> rejoin()
      "close" -> screen?.m_7379_()
      else -> if (line.startsWith("/")) server.commands.m_230957_(player.m_20203_(), line) else println(Main.HELP)
    }
    // Every command except a blank line, tick and render advances exactly one tick afterwards,
    // including commands that failed with an error.
    tick()
  }

  private fun item(id: String) = Registry.of<Item>(Registries.f_256913_).get(ResourceLocation(id)) ?: throw IllegalArgumentException("Unknown item $id")

  /** A game tick: the server's entity data, inventory and open menu reach the client, which then ticks. */
  private fun tick() {
    for (serverPlayer in server.players) {
      val client = serverPlayer.client ?: continue
      client.m_20088_().copyFrom(serverPlayer.m_20088_())
      serverPlayer.m_150109_().f_35974_.forEachIndexed { i, stack -> client.m_150109_().f_35974_[i] = stack.m_41777_() }
      // Menu slots are copied only when both sides hold a menu with the same f_38840_. Otherwise
      // the client menu keeps its old contents.
      if (client.f_36096_.f_38840_ == serverPlayer.f_36096_.f_38840_) serverPlayer.f_36096_.f_38839_.forEachIndexed { i, slot ->
        client.f_36096_.f_38839_[i].m_5852_(slot.m_7993_().m_41777_())
      }
    }
    minecraft.f_91080_?.m_86600_()
    ClientTickEvent.CLIENT_POST.invoker().tick(minecraft)
  }

  private fun render() {
    val graphics = GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT)
    minecraft.f_91080_?.m_88315_(graphics, mouse[0], mouse[1], 0f)
      ?: VanillaGuiOverlay.values().forEach { MinecraftForge.EVENT_BUS.post(RenderGuiOverlayEvent.Pre(graphics, it.type())) }
    graphics.lines.forEach(::println)
  }

  private fun battle(opponent: ActorType, levels: List<Int>) {
    val playerActor = BattleActor(listOf(player.m_20148_()), ActorType.PLAYER, mutableListOf())
    val other = BattleActor(emptyList(), opponent, levels.map { BattlePokemon(Pokemon().apply { level = it }) }.toMutableList())
    println("${player.m_7755_().getString()} won a battle against ${opponent.name.lowercase()} Pokémon of levels $levels")
    // No battle is run. Only the victory event is posted, with the player as its only winner.
    CobblemonEvents.BATTLE_VICTORY.post(BattleVictoryEvent(PokemonBattle(listOf(playerActor, other)), listOf(playerActor)))
  }

  @Suppress("UNCHECKED_CAST")
  private fun summon(id: ResourceLocation) {
    val type = Registry.of<EntityType<*>>(Registries.f_256939_).get(id) ?: return println("Unknown entity $id")
    val (onServer, onClient) = (type.m_20615_(server.level)!! to type.m_20615_(minecraft.level)!!).also { target = it }
    val renderer = (EntityRenderers.providers[type] as EntityRendererProvider<Entity>?)?.create(EntityRendererProvider.Context())
    println("Summoned ${onServer.m_5446_().getString()}, drawn by ${renderer?.javaClass?.simpleName} with ${renderer?.m_5478_(onClient)}")
  }

  /** Right-clicks the summoned entity on the client, then on the server. */
  private fun use(sneaking: Boolean) {
    val (onServer, onClient) = target ?: return println("Summon an entity first")
    val client = player.client!!
    player.shiftKeyDown = sneaking
    client.shiftKeyDown = sneaking
    println("${onClient.m_6096_(client, InteractionHand.MAIN_HAND)} on the client, ${onServer.m_6096_(player, InteractionHand.MAIN_HAND)} on the server")
    player.shiftKeyDown = false
    client.shiftKeyDown = false
  }

  /** Moves items from the inventory into a slot of the open menu, as the click packet does. */
  private fun putInSlot(index: Int, stack: ItemStack) {
    val slot = player.f_36096_.f_38839_[index]
    if (!slot.m_5857_(stack)) return println("Slot $index refuses ${stack.m_41720_()}")
    val items = player.m_150109_().f_35974_.filter { it.m_150930_(stack.m_41720_()) }
    if (items.sumOf { it.m_41613_() } < stack.m_41613_()) return println("The inventory holds fewer than $stack")
    var left = stack.m_41613_()
    items.forEach { left -= minOf(left, it.m_41613_()).also(it::m_41774_) }
    slot.m_5852_(stack)
    player.client?.f_36096_?.f_38839_?.getOrNull(index)?.m_5852_(stack.m_41777_())
  }

  private fun rejoin() {
    val name = player.m_7755_().getString()
    val local = player.client != null
    if (local) minecraft.f_91080_?.m_7379_()
    val saved = player.m_20240_(CompoundTag())
    server.players -= player
    println("$name left the game")
    player = join(name, player.permissionLevel, local, saved)
  }
}
