// Stand-in for Blaze3D.
package com.mojang.blaze3d.systems

import java.util.function.*
import net.minecraft.client.renderer.*
import net.minecraft.resources.*

object RenderSystem {
  // Empty here, while Blaze3D changes render state.
  fun setShader(shader: Supplier<ShaderInstance?>) {}
  fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
  fun setShaderTexture(unit: Int, texture: ResourceLocation) {}
}
