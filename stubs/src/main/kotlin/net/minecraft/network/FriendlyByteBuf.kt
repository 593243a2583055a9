// Stand-in for Minecraft 1.20.1.
package net.minecraft.network

import java.io.*
import java.util.function.*
import java.util.function.Function
import net.minecraft.core.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.world.item.*

class FriendlyByteBuf(bytes: ByteArray = ByteArray(0)) {
  // Writes go to one buffer and reads come from the constructor's bytes, so written data is read
  // only through a new instance made from array(); Minecraft's buffer reads what it wrote.
  private val buffer = ByteArrayOutputStream()
  private val output = DataOutputStream(buffer)
  private val input = DataInputStream(ByteArrayInputStream(bytes))
  fun array(): ByteArray = buffer.toByteArray()
  fun writeInt(value: Int) = apply { output.writeInt(value) }
  fun readInt() = input.readInt()
  fun m_130070_(text: String) = apply { output.writeUTF(text) }
  fun m_130277_(): String = input.readUTF()
  fun m_130055_(stack: ItemStack) = m_130070_(stack.m_41720_().toString()).writeInt(stack.m_41613_())
  fun m_130267_() = ItemStack(Registry.of<Item>(Registries.f_256913_).get(ResourceLocation(m_130277_()))!!, readInt())
  fun <K, V> m_236831_(map: Map<K, V>, keyWriter: Writer<K>, valueWriter: Writer<V>) {
    writeInt(map.size)
    map.forEach { (key, value) -> keyWriter.accept(this, key); valueWriter.accept(this, value) }
  }

  fun <K, V> m_236847_(keyReader: Reader<K>, valueReader: Reader<V>): Map<K, V> =
    (0 until readInt()).associate { keyReader.apply(this) to valueReader.apply(this) }

  fun interface Reader<T> : Function<FriendlyByteBuf, T>
  fun interface Writer<T> : BiConsumer<FriendlyByteBuf, T>
}
