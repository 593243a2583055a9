// Stand-in for Forge 47.
package net.minecraftforge.client.event

import net.minecraft.client.gui.*
import net.minecraft.client.renderer.entity.*
import net.minecraft.world.entity.*
import net.minecraftforge.client.gui.overlay.*
import net.minecraftforge.eventbus.api.*

open class EntityRenderersEvent : Event() {
  class RegisterRenderers : EntityRenderersEvent() {
    fun <T : Entity> registerEntityRenderer(type: EntityType<out T>, provider: EntityRendererProvider<T>) = EntityRenderers.m_174036_(type, provider)
  }
}

open class RenderGuiOverlayEvent(val guiGraphics: GuiGraphics, val overlay: NamedGuiOverlay) : Event() {
  class Pre(guiGraphics: GuiGraphics, overlay: NamedGuiOverlay) : RenderGuiOverlayEvent(guiGraphics, overlay)
}
