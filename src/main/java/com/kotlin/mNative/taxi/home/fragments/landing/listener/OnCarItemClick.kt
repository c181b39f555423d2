package com.kotlin.mNative.taxi.home.fragments.landing.listener

import com.kotlin.mNative.taxi.home.model.CarDetail

/** Told of taps and long presses on the landing's car list. */
interface OnCarItemClick {
    fun itemClick(position: Int)
    fun itemLongPressClick(carDetail: CarDetail?, selected_position: Int)
}
