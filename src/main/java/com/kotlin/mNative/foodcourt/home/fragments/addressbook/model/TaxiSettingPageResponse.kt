package com.kotlin.mNative.foodcourt.home.fragments.addressbook.model

/**
 * The taxi settings page: its language table, its general settings (PubNub keys and server,
 * booking options) and the reasons a rider can give to cancel.
 */
data class TaxiSettingPageResponse(
    val languageSetting: Map<String, String>? = null,
    val generalSettings: Map<String, String>? = null,
    val cancelationOptions: List<CancelationOption>? = null
)

data class CancelationOption(val key: String? = null, val value: String? = null)

/** The settings' text for [key], or [default] when there is none. */
fun TaxiSettingPageResponse.language(key: String, default: String): String = languageSetting?.get(key) ?: default

/** The general setting [key], or [default] when it is not set. */
fun TaxiSettingPageResponse.generalSetting(key: String, default: String): String = generalSettings?.get(key) ?: default
