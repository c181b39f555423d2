package com.kotlin.mNative.taxi.home.model

/**
 * This object contains the icon codes used by the app.
 */
object TaxiIconStyle {
    /*
    ==========================================================
    || DECLARATIONS FOR HEADER LAYOUT ICONS
    ==========================================================
    */


    // back icon
    val headerBackIcon = "icon-left-open-2"
    // header layout icon
    val headerLayoutIcon = "icon-menu"
    // arrow icon in header
    val headerMenuIcon = "appyicon-sort-down"
    // arrow icon in header
    val headerMenuIconDoubleArrow = "icon-angle-double-down"
    // cart icon in header
    val headerCartIcon = "icon-cart"
    // header ok icon
    val headerOkIcon = "icon-ok-4"

    /*
    ==========================================================
    || DECLARATIONS FOR DRAWER LAYOUT ICONS
    ==========================================================
    */

    // right arrow icon
    val icon_right_arrow = "appyslim-arrows-arrow-line-right"
    // sorting icon
    var sortingIconCode = "iconz-sorting"

    // home menu icon
    var homeMenuIcon = "icon-home-3"
    // about us icon in menu listing
    var aboutUsIcon = "iconz-quiz"
    // main menu icon
    var mainMenuIcon = "icon-indent-left"
    // my account icon
    var myAccountIcon = "iconz-user"
    // favourite icon
    var favouriteIcon = "iconz-star"
    // offer icon
    var offeredIcon = "iconz-gift"
    // my orders icon
    var myOrders = "iconz-cart-in"
    // cart icon
    var cartIcon = "icon-cart"
    // logout icon
    var logoutIcon = "icon-logout"
    // scheduleIcon
    var scheduleIcon = "appyicon-scheduling"
    // downArrowIcon
    var downArrowIcon = "icon-down-open"
    // Settings Icon
    var setting = "appyslim-ui-settings-gear"


    /*
    ==========================================================
    || DECLARATIONS FOR FOOD COURT ICONS
    ==========================================================
    */


    // location icon(pin) icon
    var foodCourtLocationIcon = "icon-location"
    // gps icon
    var foodCourtGPSIcon = "appyslim-phone-phone-gps"
    // star icon
    var foodCourtStarIcon = "icon-star-1"
    // heart icon
    var foodCourtHeartIcon = "appyslim-medical-heart"
    // heart icon(fill)
    var foodCourtHeartIconFill = "icon-heart-1"
    // share icon
    var foodCourtShareIcon = "icon-share-1"
    // phone icon
    var foodCourtCallIcon = "iconz-phone1"


    /*
    ===========================================================
    || COMMON ICON CODES
    ===========================================================
    */


    // filter icon
    var filterIconCode = "iconz-filter"
    // search icon
    var searchIconCode = "appyslim-ui-search"
    // wallet icon
    var walletCode = "appyslim-finance-wallet"

    // food type (veg/non-veg) icon
    var foodTypeIcon = "appyicon-veg-nonveg"
    /**
     * Close icon. The same code is also in orderCancelIcon, but each field is independent, so
     * editing one leaves the other unchanged. As a var on a singleton object, a reassignment here
     * is seen by every screen that reads it afterwards.
     */
    var closeIcon = "icon-cancel"



    //Schedule page icon
    var calendarIcon = "icon-calendar-inv"
    /**
     * Clock icon for the schedule page, used alongside calendarIcon. It is also a var, so any
     * change is shared across the app.
     */
    var timeIcon = "icon-clock"


    /*
    ===========================================================
    || PAYMENT & ORDER CONFIRMATION ICONS CODE
    ===========================================================
    */

    // payment success icon
    val paymentSuccessIcon = "icon-ok-4"
    // payment pending icon
    val paymentPendingIcon = "appyslim-calendar-half-hour"
    // payment failed icon
    val paymentFailedIcon = "appyslim-ui-delete-x"

    /*
    ===========================================================
    || ORDER DETAILS ICONS CODE
    ===========================================================
    */

    // order cancel icon
    val orderCancelIcon = "icon-cancel"
    // order complete icon
    val orderCompleteIcon = "icon-ok-4"
    /**
     * Delete icon. It is a val, so it cannot be reassigned at runtime, unlike the var entries.
     */
    val deleteIcon = "appyslim-ecommerce-delete-basket"
    // privacyPolicyIcon
    var privacyPolicyIcon = "icon-book-2"
    // termsPolicyIcon
    var termsPolicyIcon = "iconz-newspaper"



}
