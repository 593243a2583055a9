// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity

import com.mojang.blaze3d.vertex.*
import net.minecraft.client.model.*
import net.minecraft.client.model.geom.*
import net.minecraft.resources.*
import net.minecraft.world.entity.*

abstract class EntityRenderer<T : Entity>(context: EntityRendererProvider.Context) {
  abstract fun m_5478_(entity: T): ResourceLocation
}

abstract class MobRenderer<T : Mob, M : EntityModel<T>>(context: EntityRendererProvider.Context, model: M, shadowRadius: Float) : EntityRenderer<T>(context) {
  protected open fun m_7546_(entity: T, poseStack: PoseStack, partialTickTime: Float) {}
}

fun interface EntityRendererProvider<T : Entity> {
  fun create(context: Context): EntityRenderer<T>

  class Context {
    // Returns an empty part for any layer, whereas the real context bakes the layer's registered
    // definition.
    fun m_174023_(layer: ModelLayerLocation) = ModelPart()
  }
}

object EntityRenderers {
  val providers = HashMap<EntityType<*>, EntityRendererProvider<*>>()
  fun <T : Entity> m_174036_(type: EntityType<out T>, provider: EntityRendererProvider<T>) { providers[type] = provider }
}
