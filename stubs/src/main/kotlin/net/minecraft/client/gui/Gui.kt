// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui

import net.minecraft.client.*
import net.minecraft.resources.*
import net.minecraft.world.item.*

class Gui(private val minecraft: Minecraft) {
  fun m_93082_() = minecraft.f_91062_
}

/**
 * Every character is 6 wide here, whereas the real Font adds up each glyph's own width.
 */
class Font {
  fun m_92895_(text: String) = text.length * 6
}

/**
 * Records each draw call as a text line in lines instead of drawing.
 */
class GuiGraphics(private val width: Int, private val height: Int) {
  val lines = ArrayList<String>()
  fun m_280182_() = width
  fun m_280206_() = height
  fun m_280163_(texture: ResourceLocation, x: Int, y: Int, u: Float, v: Float, width: Int, height: Int, textureWidth: Int, textureHeight: Int) =
    blit(texture, x, y, width, height)

  fun m_280218_(texture: ResourceLocation, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) = blit(texture, x, y, width, height)

  private fun blit(texture: ResourceLocation, x: Int, y: Int, width: Int, height: Int) {
    val missing = javaClass.classLoader.getResource("assets/${texture.namespace}/${texture.path}") == null
    lines += "blit $texture $x,$y ${width}x$height" + if (missing) " MISSING TEXTURE" else ""
  }

  fun m_280488_(font: Font, text: String, x: Int, y: Int, color: Int): Int {
    lines += "text \"$text\" $x,$y #%06X".format(color and 0xFFFFFF)
    return x + font.m_92895_(text)
  }

  fun m_280480_(stack: ItemStack, x: Int, y: Int) {
    if (!stack.m_41619_()) lines += "item ${stack.m_41720_()} $x,$y"
  }

  fun m_280370_(font: Font, stack: ItemStack, x: Int, y: Int) {
    if (stack.m_41613_() > 1) m_280488_(font, "${stack.m_41613_()}", x + 17 - font.m_92895_("${stack.m_41613_()}"), y + 9, 0xFFFFFF)
  }
}
