// Stand-in for the game's launcher: a Java agent that applies the jars' MixinConfigs, and its Mixin service.
package net.minecraft.client.main

import java.lang.instrument.*
import java.security.*
import java.util.jar.*
import org.objectweb.asm.*
import org.objectweb.asm.tree.*
import org.spongepowered.asm.launch.*
import org.spongepowered.asm.launch.platform.container.*
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.*
import org.spongepowered.asm.service.*

object MixinAgent {
  private val skipped = listOf("java/", "jdk/", "sun/", "kotlin/", "org/", "com/google/", "net/minecraft/client/main/")

  @JvmStatic
  fun premain(arguments: String?, instrumentation: Instrumentation) {
    MixinBootstrap.init()
    ClassLoader.getSystemResources("META-INF/MANIFEST.MF").toList().forEach { url ->
      url.openStream().use { Manifest(it).mainAttributes.getValue("MixinConfigs") }?.split(',')?.forEach { Mixins.addConfiguration(it.trim()) }
    }
    // Mixin keeps this method private, so it is reached by reflection. Stepping through INIT to
    // DEFAULT lets configs apply before any target class loads.
    val gotoPhase = MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase::class.java).apply { isAccessible = true }
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT)
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT)
    val transformer = MixinService.factory!!.createTransformer()
    val busy = ThreadLocal.withInitial { false }
    instrumentation.addTransformer(object : ClassFileTransformer {
      override fun transform(loader: ClassLoader?, name: String?, type: Class<*>?, domain: ProtectionDomain?, bytes: ByteArray): ByteArray? {
        // Classes from the bootstrap loader, classes under a skipped prefix and classes loaded
        // while this thread is already transforming pass through unchanged.
        if (loader == null || name == null || busy.get() || skipped.any(name::startsWith)) return null
        busy.set(true)
        return try {
          transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes)
        } catch (e: Throwable) {
          // A failing transform prints its trace and returns null, so the class loads unmodified.
          null.also { e.printStackTrace() }
        } finally {
          busy.set(false)
        }
      }
    })
  }
}

class MixinService : MixinServiceAbstract(), IClassProvider, IClassBytecodeProvider {
  override fun getName() = "Stand-in launcher"
  override fun isValid() = true
  override fun getClassProvider() = this
  override fun getBytecodeProvider() = this
  /**
   * No transformer provider, class tracker or audit trail is offered.
   */
  override fun getTransformerProvider() = null
  override fun getClassTracker() = null
  override fun getAuditTrail() = null
  override fun getPlatformAgents() = emptyList<String>()
  override fun getPrimaryContainer() = ContainerHandleVirtual(name)
  override fun getResourceAsStream(name: String) = ClassLoader.getSystemResourceAsStream(name)
  override fun offer(internal: IMixinInternal) = super.offer(internal.also { if (it is IMixinTransformerFactory) factory = it })

  @Deprecated("Deprecated in Mixin")
  override fun getClassPath() = emptyArray<java.net.URL>()
  override fun findClass(name: String) = findClass(name, true)
  override fun findClass(name: String, initialize: Boolean): Class<*> = Class.forName(name, initialize, ClassLoader.getSystemClassLoader())
  override fun findAgentClass(name: String, initialize: Boolean) = findClass(name, initialize)
  override fun getClassNode(name: String) = getClassNode(name, true)
  override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
  override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also {
    val bytes = getResourceAsStream(name.replace('.', '/') + ".class")?.use { stream -> stream.readBytes() } ?: throw ClassNotFoundException(name)
    ClassReader(bytes).accept(it, readerFlags)
  }

  companion object {
    var factory: IMixinTransformerFactory? = null
  }
}

class GlobalProperties : IGlobalPropertyService {
  private data class Key(val name: String) : IPropertyKey
  private val properties = HashMap<IPropertyKey, Any?>()
  override fun resolveKey(name: String): IPropertyKey = Key(name)
  override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
  @Suppress("UNCHECKED_CAST") override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
  @Suppress("UNCHECKED_CAST") override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (properties[key] ?: defaultValue) as T
  override fun getPropertyString(key: IPropertyKey, defaultValue: String) = properties[key]?.toString() ?: defaultValue
}
