// Stand-in for Cobblemon 1.4.
package com.cobblemon.mod.common.api.reactive


class EventObservable<T> {
  private val subscriptions = ArrayList<ObservableSubscription<T>>()
  /**
   * Unlike Cobblemon's, takes no priority and cannot unsubscribe.
   */
  fun subscribe(handler: (T) -> Unit) = ObservableSubscription(handler).also { subscriptions += it }

  fun post(event: T) = subscriptions.forEach { it.handler(event) }
}

class ObservableSubscription<T>(val handler: (T) -> Unit)
