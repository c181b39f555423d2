package com.kotlin.mNative.taxi.util

/**
 * In-app events by name: [publish] hands a value to the listeners [subscribe]d to that name.
 */
class PookieEventBus private constructor() {
    private val listeners = HashMap<String, MutableList<(Any?) -> Unit>>()

    @Synchronized
    fun subscribe(event: String, listener: (Any?) -> Unit) {
        listeners.getOrPut(event) { ArrayList() }.add(listener)
    }

    fun publish(event: String, value: Any?) {
        synchronized(this) { listeners[event]?.toList() }?.forEach { it(value) }
    }

    companion object {
        private val instance = PookieEventBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
