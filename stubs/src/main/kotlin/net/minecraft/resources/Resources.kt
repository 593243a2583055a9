// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources

data class ResourceLocation(val namespace: String, val path: String) {
  /**
   * No character check is made, unlike Minecraft, which throws.
   */
  constructor(id: String) : this(if (':' in id) id.substringBefore(':') else "minecraft", id.substringAfter(':'))

  override fun toString() = "$namespace:$path"
}

data class ResourceKey<T>(val registry: ResourceLocation, val location: ResourceLocation)
