package com.kotlin.mNative.taxi.home.model

/**
 * The taxi page as the app's page download gives it: its style and its language table.
 */
data class TaxiPageResponse(
    val pageTitle: String? = null,
    val style: TaxiPageStyle? = null,
    val languageSetting: Map<String, String>? = null
) {
    val provideStyle: TaxiPageStyle get() = style ?: TaxiPageStyle()
}

/**
 * Colours (as "#rrggbb" text), fonts and sizes of the taxi page.
 */
data class TaxiPageStyle(
    val pageBackroundColor: String = "#ffffff",
    val providePageBgColor: String = "#ffffff",
    val borderColor: String = "#dddddd",
    val provideBorderColor: String = "#dddddd",
    val provideActiveColor: String = "#2e7d32",
    val provideIconColor: String = "#333333",
    val provideFiledBgColor: String = "#ffffff",
    val provideFieldTextColor: String = "#222222",
    val provideButtonBgColor: String = "#1565c0",
    val provideButtonTextColor: String = "#ffffff",
    val provideButtonTextSize: String = "medium",
    val provideButtonFont: String = "sans-serif",
    val provideSecondaryButtonBgColor: String = "#ffffff",
    val provideSecondaryButtonTextColor: String = "#1565c0",
    val provideSecondaryButtonTextSize: String = "medium",
    val provideSecondaryButtonFont: String = "sans-serif",
    val provideContentTextColor: String = "#222222",
    val provideContentTextSize: String = "medium",
    val provideContentFont: String = "sans-serif",
    val provideMenuBgColor: String = "#f5f5f5",
    val provideMenuActiveBgColor: String = "#e0e0e0",
    val provideMenuTextColor: String = "#222222",
    val provideMenuIconColor: String = "#333333",
    val provideMenuFont: String = "sans-serif",
    val provideMenuFontSize: String = "medium",
    val provideHomeButtonStatus: String = "1"
)

/** The page's text for [key], or [default] when the page has none. */
fun TaxiPageResponse.language(key: String, default: String): String = languageSetting?.get(key) ?: default
