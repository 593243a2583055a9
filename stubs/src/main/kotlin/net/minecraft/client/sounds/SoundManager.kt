// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.sounds

import net.minecraft.client.resources.sounds.*

class SoundManager {
  // Prints the sound instead of playing it.
  fun m_120367_(sound: SoundInstance) = println("(sound ${sound.m_7904_()})")
}
