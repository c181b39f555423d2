package com.kotlin.mNative.taxi.util

/** The app's event bus: [publish] hands the data to each listener of that event, on the publishing thread. */
class PookieEventBus private constructor() {

    private val listeners = mutableMapOf<String, MutableList<(Any?) -> Unit>>()

    @Synchronized
    fun subscribe(event: String, listener: (Any?) -> Unit) {
        listeners.getOrPut(event) { mutableListOf() } += listener
    }

    @Synchronized
    fun unsubscribe(event: String, listener: (Any?) -> Unit) {
        listeners[event]?.remove(listener)
    }

    fun publish(event: String, data: Any?) {
        synchronized(this) { listeners[event]?.toList() }?.forEach { it(data) }
    }

    companion object {
        private val instance = PookieEventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
