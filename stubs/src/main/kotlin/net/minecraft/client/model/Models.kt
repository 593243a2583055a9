// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model

import net.minecraft.client.model.geom.*
import net.minecraft.world.entity.*

abstract class EntityModel<T : Entity>

/**
 * Only stores the root. No parts are built.
 */
class VillagerModel<T : Entity>(val root: ModelPart) : EntityModel<T>()
