// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds

import net.minecraft.sounds.*

interface SoundInstance {
  fun m_7904_(): Any
}

/**
 * The pitch is not kept.
 */
class SimpleSoundInstance(private val event: SoundEvent, pitch: Float) : SoundInstance {
  override fun m_7904_() = event.m_11660_()

  companion object {
    fun m_119752_(event: SoundEvent, pitch: Float) = SimpleSoundInstance(event, pitch)
  }
}
