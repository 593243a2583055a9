// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt

class CompoundTag {
  private val tags = HashMap<String, Any>()
  fun m_128405_(key: String, value: Int) { tags[key] = value }
  fun m_128451_(key: String) = tags[key] as? Int ?: 0
}
