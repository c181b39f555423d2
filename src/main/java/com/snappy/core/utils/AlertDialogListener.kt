package com.snappy.core.utils

/**
 * Told when the user confirms a consent dialog.
 */
interface AlertDialogListener {
    fun <T> onOkClick(type: String, any: T)
}
