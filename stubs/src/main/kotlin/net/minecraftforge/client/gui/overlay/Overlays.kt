// Stand-in for Forge 47.
package net.minecraftforge.client.gui.overlay

import net.minecraft.resources.*

class NamedGuiOverlay(private val id: ResourceLocation) {
  fun id() = id
}

enum class VanillaGuiOverlay(private val path: String) {
  /**
   * Only two of Forge's overlays are listed.
   */
  HOTBAR("hotbar"), CHAT_PANEL("chat_panel");

  fun id() = ResourceLocation(path)
  fun type() = NamedGuiOverlay(id())
}
