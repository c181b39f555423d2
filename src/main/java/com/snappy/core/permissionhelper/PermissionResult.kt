package com.snappy.core.permissionhelper

/**
 * Told the outcome of CoreBaseFragment.askCompactPermissions: all granted, denied, or denied with
 * "don't ask again".
 */
abstract class PermissionResult {
    abstract fun permissionGranted()
    abstract fun permissionDenied()
    abstract fun permissionForeverDenied()
}
