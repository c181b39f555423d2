package com.kotlin.mNative.taxi.home.fragments.landing.view

/** An rq_tp "3" message without car types: the list empties and the message shows instead. */
internal class PubnubNoCarTypesRunnable(private val callback: PubnubSubscribeCallback, private val message: String) : Runnable {
    override fun run() {
        callback.fragment.getCarDetailsAndSet("[]", message, 0)
    }
}
