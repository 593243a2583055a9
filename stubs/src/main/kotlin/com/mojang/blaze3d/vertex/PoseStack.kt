// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex

class PoseStack {
  fun m_85841_(x: Float, y: Float, z: Float) {}
}
