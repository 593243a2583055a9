// Stand-in for Architectury API 9.
package dev.architectury.platform

import java.nio.file.*

object Platform {
  lateinit var gameFolder: Path

  fun getConfigFolder(): Path = gameFolder.resolve("config")
}
