// Stand-in for Architectury API 9.
package dev.architectury.networking

import java.util.function.*
import java.util.function.Function
import net.minecraft.client.*
import net.minecraft.network.*
import net.minecraft.resources.*
import net.minecraft.server.level.*
import net.minecraft.world.entity.player.*

class NetworkChannel private constructor(val id: ResourceLocation) {
  private val deliveries = HashMap<Class<*>, (Any, Player) -> Unit>()
  fun <T> register(type: Class<T>, encoder: BiConsumer<T, FriendlyByteBuf>, decoder: Function<FriendlyByteBuf, T>, messageConsumer: BiConsumer<T, Supplier<NetworkManager.PacketContext>>) {
    deliveries[type] = { message, receiver ->
      val buf = FriendlyByteBuf().also { encoder.accept(type.cast(message), it) }
      val context = object : NetworkManager.PacketContext {
        override val player = receiver
        // Runs at once on the calling thread, while Architectury queues it for the game thread.
        override fun queue(runnable: Runnable) = runnable.run()
      }
      messageConsumer.accept(decoder.apply(FriendlyByteBuf(buf.array())), Supplier { context })
    }
  }

  // Delivered at once, with no real connection.
  fun <T : Any> sendToServer(message: T) = deliveries.getValue(message.javaClass)(message, Minecraft.m_91087_().f_91074_!!.connection)
  fun <T : Any> sendToPlayer(player: ServerPlayer, message: T) = player.client?.let { deliveries.getValue(message.javaClass)(message, it) }

  companion object {
    fun create(id: ResourceLocation) = NetworkChannel(id)
  }
}

class NetworkManager {
  interface PacketContext {
    val player: Player
    fun queue(runnable: Runnable)
  }
}
