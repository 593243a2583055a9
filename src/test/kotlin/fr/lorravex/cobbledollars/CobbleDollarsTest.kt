/*
 * End-to-end tests that start the mod in a scripted Game and drive it with text lines: chat
 * commands, player actions, ticks and dumps of what is rendered. startGame prepares a temporary
 * game folder holding only a server config. The helpers turn render dumps into clicks and read the
 * player's balance and item counts. One Game serves the whole class, so balances and merchants
 * carry from test to test. Each test therefore sets Steve's balance first and puts back any client
 * setting it changes.
 */
package fr.lorravex.cobbledollars

import dev.architectury.platform.Platform
import fr.lorravex.cobbledollars.common.client.CobbleDollarsClient
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import fr.lorravex.cobbledollars.forge.CobbleDollarsForge
import net.minecraft.client.main.Game
import net.minecraft.world.item.SpawnEggItem
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import java.nio.file.Files

/** Starts the mod as the README's start command does, in a game folder whose server config names two balls. */
fun startGame(): Game {
    val gameDirectory = Files.createTempDirectory("cobbledollars")
    val config = Files.createDirectories(gameDirectory.resolve("config/cobbledollars"))
    Files.writeString(config.resolve("server.json"), """{"merchantBalls": {"cobblemon:poke_ball": 123, "cobblemon:no_ball": 1}}""")
    return Game(CobbleDollarsForge::class.java.name, gameDirectory)
}

/**
 * Runs every line in order but returns only the last line's output. With no lines, last() throws.
 */
fun Game.play(vararg lines: String) = lines.map(::run).last()

val Game.balance get() = (player as ICobbleDollarsData).cobbleDollars

fun Game.count(itemId: String) = player.m_150109_().f_35974_.filter { it.m_41720_().toString() == itemId }.sumOf { it.m_41613_() }

/** Clicks what the open screen draws on the line that starts so, e.g. `text "Buy"`. */
fun Game.clickOn(drawn: String) {
    // Take the dump line text "Buy" 150,226 #FFFFFF as an example. The prefix is dropped, the part
    // before the next space is 150,226, and the click lands at 151,227, one pixel inside. No
    // matching line makes first() throw.
    val (x, y) = run("render").first { it.startsWith("$drawn ") }.removePrefix("$drawn ").substringBefore(' ').split(',').map(String::toInt)
    run("click ${x + 1} ${y + 1}")
}

fun Game.buy(typed: String) {
    run("type $typed")
    clickOn("text \"Buy\"")
}

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class CobbleDollarsTest {
    private val game = startGame()

    @Test
    fun `the mod loads, registers its merchant and writes its default configs`() {
        val egg = game.spawnEggs.single { it.m_41720_().toString() == "cobbledollars:cobble_merchant_spawn_egg" }.m_41720_()
        assertSame(CobbleDollarsEntityTypes.COBBLE_MERCHANT.get(), (egg as SpawnEggItem).m_43228_(null))
        assertTrue(game.play("summon cobbledollars:cobble_merchant")[0].endsWith("by CobbleMerchantRenderer with minecraft:textures/entity/villager/villager.png"))
        // client.json comes from loadConfig's defaults, since startGame writes only server.json.
        assertTrue("\"overlayPosition\": \"bottom right\"" in Files.readString(Platform.getConfigFolder().resolve("cobbledollars/client.json")))
    }

    @Test
    fun `the balance never goes below 0, survives a rejoin and reaches the client`() {
        // Removing 100 from 70 leaves 0 rather than -30.
        game.play("/cobbledollars set Steve 70", "/cobbledollars remove Steve 100")
        assertEquals(0, game.balance)
        // Only the query's line is returned, and the 40 must survive the rejoin.
        assertEquals(listOf("[Steve] Steve: 40"), game.play("/cobbledollars give Steve 40", "rejoin", "/cobbledollars query @s"))
        // Read through game.minecraft, so this is the copy that reached the client.
        assertEquals(40, (game.minecraft.f_91074_ as ICobbleDollarsData).cobbleDollars)
    }

    @Test
    fun `commands change and show balances, for operators only`() {
        assertEquals(listOf("[Steve] Gave 250 CobbleDollars (targets: Steve)"), game.play("/cobbledollars set Steve 0", "/cobbledollars give Steve 250"))
        assertEquals(listOf("[Steve] Set the balance to 1000 CobbleDollars (targets: 2)"), game.play("join Alex", "/cobbledollars set @a 1000"))
        // -5 fails the argument's minimum of 0 before any balance changes.
        assertEquals(listOf("[Steve] Integer must not be less than 0, found -5"), game.play("/cobbledollars give Alex -5"))
        // For Alex the command's root is filtered out, so it reads as unknown.
        assertTrue(game.play("as Alex", "/cobbledollars give Alex 5")[0].startsWith("[Alex] Unknown or incomplete command"))
        assertEquals(listOf("[Alex] Steve: 1000", "[Alex] Alex: 1000"), game.play("/cobbledollars query @a"))
        game.play("as Steve")
    }

    @Test
    fun `winning against wild Pokemon pays, other battles do not`() {
        val experience = game.player.f_36079_
        // Of the battle's output, the second line carries the reward.
        val earned = game.play("/cobbledollars set Steve 0", "battle wild 10 20")[1].removePrefix("[Steve] You earned ").removeSuffix(" CobbleDollars!").toInt()
        assertTrue(earned in 120..180 && game.balance == earned && game.player.f_36079_ > experience)
        // An NPC battle prints one line only, with no reward, and the balance stays.
        assertEquals(1, game.play("battle npc 30").size)
        assertEquals(earned, game.balance)
    }

    @Test
    fun `the HUD shows the balance in the configured corner with a popup that fades`() {
        // The box sits at 373,226 in the bottom right corner, and 1200 shows as 1.2K.
        val hud = listOf("blit cobbledollars:textures/ui/cobbledollars_background.png 373,226 54x14", "text \"1.2K\" 378,229 #FFFFFF")
        // tick 31 lets any earlier popup fade before the first render.
        val render = game.play("/cobbledollars set Steve 0", "tick 31", "render", "/cobbledollars give Steve 1200", "render")
        // The gain popup sits above the box because the corner is a bottom one.
        assertEquals(hud + "text \"+1.2K\" 372,217 #20AA20", render)
        assertEquals(hud, game.play("tick 31", "render"))
        assertTrue("text \"+1.2K\" 372,217 #20AA20" in game.play("tick 40", "/cobbledollars give Steve 1200", "render"))
        CobbleDollarsClient.config.overlayPosition = "top left"
        assertEquals("blit cobbledollars:textures/ui/cobbledollars_background.png 0,0 54x14", game.play("render")[0])
        CobbleDollarsClient.config.overlayPosition = "bottom right"
    }

    @Test
    fun `the bank sells and buys emeralds and gives back what is left`() {
        game.play("/cobbledollars set Steve 0", "summon cobbledollars:cobble_merchant", "use sneak", "inv minecraft:emerald 3", "slot 0 minecraft:emerald 3")
        game.clickOn("text \"Sell\"")
        assertEquals(1500, game.balance)
        game.clickOn("text \"Buy Amount\"")
        game.buy("2")
        assertEquals(2, game.count("minecraft:emerald"))
        assertEquals(500, game.balance)
        game.clickOn("text \"2\"")
        game.buy("0")
        assertEquals(500, game.balance)
        assertEquals(listOf("Slot 0 refuses minecraft:diamond"), game.play("slot 0 minecraft:diamond 1"))
        game.play("slot 0 minecraft:emerald 2", "close")
        // The 2 emeralds left in the bank slot came back on close.
        assertEquals(2, game.count("minecraft:emerald"))
        game.play("/cobbledollars set Steve 100000", "inv minecraft:emerald 2238", "use sneak")
        game.clickOn("text \"Buy Amount\"")
        // 2 + 2238 emeralds fill 35 of 36 slots, leaving room for 64. Only 64 are bought, so
        // 100000 − 64 × 500 = 68000.
        game.buy("100")
        assertEquals(68000, game.balance)
        game.play("slot 0 minecraft:emerald 2304")
        // 2304 emeralds, 36 full stacks, sell for 1152000, giving 68000 + 1152000 = 1220000.
        game.clickOn("text \"Sell\"")
        game.play("use sneak")
        game.clickOn("text \"Buy Amount\"")
        game.buy("-2")
        assertEquals(1220000, game.balance)
        game.play("close")
    }

    @Test
    fun `the shop lists the trades and delivers in stacks what the balance and free slots allow`() {
        game.play("/cobbledollars set Steve 100000", "summon cobbledollars:cobble_merchant", "use")
        val balls = game.play("render")
        // Only the poke ball is listed, and cobblemon:no_ball from the config is not.
        assertEquals(listOf("item cobblemon:poke_ball 27,65"), balls.filter { it.startsWith("item ") })
        assertTrue("text \"123\" 56,69 #FFFFFF" in balls)
        listOf("text \"Items\"", "item cobblemon:exp_candy_xs", "text \"Amount\"").forEach(game::clickOn)
        game.buy("3")
        assertEquals(3, game.count("cobblemon:exp_candy_xs"))
        assertEquals(98500, game.balance)
        game.clickOn("text \"3\"")
        // Typed after the 3, the box reads 300. 300 × 500 = 150000 is more than 98500, so nothing
        // is bought.
        game.buy("00")
        assertEquals(98500, game.balance)
        game.play("/cobbledollars set Steve 1000000")
        game.clickOn("text \"Buy\"")
        assertEquals(303, game.count("cobblemon:exp_candy_xs"))
        game.play("inv minecraft:diamond 1984")
        // 1984 diamonds are 31 stacks, which with the 5 candy stacks fill all 36 slots.
        game.clickOn("text \"Buy\"")
        assertEquals(303, game.count("cobblemon:exp_candy_xs"))
        // 1000000 − 300 × 500 = 850000, unchanged by the refused buy.
        assertEquals(850000, game.balance)
        game.play("use")
        listOf("item cobblemon:poke_ball", "text \"Amount\"").forEach(game::clickOn)
        game.buy("-3")
        assertEquals(850000, game.balance)
    }
}
