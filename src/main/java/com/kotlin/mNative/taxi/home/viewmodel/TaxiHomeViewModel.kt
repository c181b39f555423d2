package com.kotlin.mNative.taxi.home.viewmodel

import androidx.lifecycle.ViewModel

/**
 * State shared by the taxi home screen's fragments.
 */
class TaxiHomeViewModel : ViewModel()
