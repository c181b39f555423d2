package com.kotlin.mNative.taxi.home.model

/**
 * Preference keys, server envelope keys, request codes and shared state of the taxi module.
 */
object TaxiConstant {
    // Preference keys the host app's sign-in writes
    const val USER_ID = "USER_ID"
    const val TAXI_APPID = "TAXI_APPID"
    const val SESSION_TOKEN = "SESSION_TOKEN"
    const val DEVICE_TOKEN = "DEVICE_TOKEN"
    const val APP_LANGUAGE = "APP_LANGUAGE"
    const val PUBNUB_CHANNEL_TYPE = "PUBNUB_CHANNEL_TYPE"
    const val PUBNUB_SERVER_CHANNEL = "PUBNUB_SERVER_CHANNEL"
    const val GOOGLE_KEY = "GOOGLE_KEY"
    const val NOTIFICATION_SOUND_KEY = "NOTIFICATION_SOUND_KEY"

    // Preference keys the taxi screens write
    const val VEHICLE_TYPE = "VEHICLE_TYPE"
    const val VEHICLE_DRI = "VEHICLE_DRI"
    const val VEHICLE_MESSAGE = "VEHICLE_MESSAGE"
    const val SELECTED_PAYMENT_METHOD = "SELECTED_PAYMENT_METHOD"
    const val SELECTED_CAR_NAME = "SELECTED_CAR_NAME"
    const val SELECTED_HOVER_CAR_IMAGE = "SELECTED_HOVER_CAR_IMAGE"
    const val FARE_CALCULATOR_PRICE = "FARE_CALCULATOR_PRICE"
    const val DEFAULT_GATEWAY = "default_gateway"
    const val CARD_ID = "CARD_ID"

    // Keys of the server's JSON envelope
    const val RESPONSE_STATUS = "response_status"
    const val RESPONSE_MSG = "response_msg"
    const val RESPONSE_DATA = "response_data"
    const val RESPONSE_CODE = "response_code"
    const val RESPONSE_SUB_CODE = "response_sub_code"

    const val DEVICE_TYPE = "android"
    const val TAXI_PAGE_IDENTIFIER = "taxi"
    const val CURRENCY_SIGN = "$"
    const val COMMOMPAYMENTOPTIONREQUEST = 9002

    /** The running app and taxi page, set by TaxiHomeActivity from its page data. */
    var appId = ""
    var pageId = ""

    // The landing map
    const val LOCATION_UPDATE = "com.kotlin.mNative.taxi.LOCATION_UPDATE"
    const val FLAG_PICKUP_CALL = 1
    const val FLAG_DROP_CALL = 2
    const val ZOOM_MAP = 15f
    const val ZOOM_MAP_FOR_HOME = 15f
    /** Distance unit shown when the fare answer names none. */
    const val units = "km"
    var currentLocation: TaxiLocation? = null
    var currentDeviceLocation: TaxiLocation? = null
    var previousLocation: TaxiLocation? = null
}
