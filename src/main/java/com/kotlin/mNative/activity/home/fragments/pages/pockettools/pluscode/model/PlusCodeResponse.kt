package com.kotlin.mNative.activity.home.fragments.pages.pockettools.pluscode.model

/** A place's plus code answer (TaxiLandingViewModel.locationResponse holds one). */
class PlusCodeResponse
