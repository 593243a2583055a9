// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat

import com.google.gson.*

interface Component {
  fun getString(): String

  companion object {
    fun m_237113_(text: String) = MutableComponent { text }
    fun m_237115_(key: String) = m_237110_(key)
    fun m_237110_(key: String, vararg args: Any) = MutableComponent { Language.translate(key, args) }
    fun m_237119_() = m_237113_("")
  }
}

class MutableComponent(private val contents: () -> String) : Component {
  private val siblings = ArrayList<Component>()
  override fun getString() = contents() + siblings.joinToString("") { it.getString() }
  fun m_7220_(sibling: Component) = apply { siblings += sibling }
  fun m_130946_(text: String) = m_7220_(Component.m_237113_(text))
  override fun toString() = getString()
}

private object Language {
  private val translations = HashMap<String, String>()
  private val loaded = HashSet<String>()
  fun translate(key: String, args: Array<out Any>): String {
    // Only en_us.json of the namespace in the key's second dot segment is loaded; the game loads
    // every namespace's file for the chosen language.
    val namespace = key.split('.').getOrElse(1) { "minecraft" }
    if (loaded.add(namespace)) javaClass.classLoader.getResourceAsStream("assets/$namespace/lang/en_us.json")?.reader()?.use { reader ->
      JsonParser.parseReader(reader).asJsonObject.entrySet().forEach { translations[it.key] = it.value.asString }
    }
    val format = translations[key] ?: return key
    return String.format(format, *args.map { if (it is Component) it.getString() else it }.toTypedArray())
  }
}
