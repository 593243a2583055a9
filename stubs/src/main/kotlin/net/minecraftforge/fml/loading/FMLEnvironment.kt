// Stand-in for Forge 47.
package net.minecraftforge.fml.loading

import net.minecraftforge.api.distmarker.*

object FMLEnvironment {
  // Always CLIENT here; Forge reports the side actually running.
  val dist = Dist.CLIENT
}
