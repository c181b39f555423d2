package com.kotlin.mNative.taxi.util

/**
 * Booking state shared by the taxi screens: the chosen payment type.
 */
class Singleton private constructor() {
    var payment_type: String? = null

    companion object {
        private val instance = Singleton()

        @JvmStatic
        fun getInstance() = instance
    }
}
