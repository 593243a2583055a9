// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer

class ShaderInstance

class GameRenderer {
  companion object {
    private val positionTexShader = ShaderInstance()
    /**
     * Never null here.
     */
    fun m_172817_(): ShaderInstance? = positionTexShader
  }
}
