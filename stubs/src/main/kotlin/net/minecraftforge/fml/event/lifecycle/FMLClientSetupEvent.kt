// Stand-in for Forge 47.
package net.minecraftforge.fml.event.lifecycle

import java.util.concurrent.*
import net.minecraftforge.eventbus.api.*

class FMLClientSetupEvent : Event() {
  // Runs the work at once rather than deferring it as Forge does.
  fun enqueueWork(work: Runnable): CompletableFuture<Void?> = CompletableFuture.completedFuture(work.run().let { null })
}
