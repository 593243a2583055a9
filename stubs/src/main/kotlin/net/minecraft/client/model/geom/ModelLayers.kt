// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom

import net.minecraft.resources.*

data class ModelLayerLocation(val model: ResourceLocation, val layer: String)

/**
 * Empty: it has no cubes, children or pose.
 */
class ModelPart

object ModelLayers {
  val f_171210_ = ModelLayerLocation(ResourceLocation("villager"), "main")
}
