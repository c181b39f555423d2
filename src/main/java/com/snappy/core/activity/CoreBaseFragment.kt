package com.snappy.core.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.snappy.core.extensions.getColor
import com.snappy.core.permissionhelper.PermissionResult
import com.snappy.core.ui.extensions.coreManifest
import com.snappy.core.utils.CoreLocationSettingsListener

/**
 * Base of the app's page fragments: the page's title and background, and the app's layout type.
 */
abstract class CoreBaseFragment : Fragment() {

    val lifecycleActivity: FragmentActivity? get() = activity

    /** Called when the page data changes, so the page restyles itself. */
    abstract fun onPageResponseUpdated()

    /** The page background colour. */
    abstract fun providePageBackground(): String

    /** Shows [title] as the host's screen title. */
    fun updateScreenTitle(title: String?) {
        activity?.title = title ?: ""
    }

    /** Paints the page background behind the fragment's view. */
    fun loadPageBackground() {
        view?.background = ColorDrawable(providePageBackground().getColor())
    }

    fun provideLayoutType(): CoreAppyLayoutType = CoreAppyLayoutType.from(coreManifest().appData.appLayout)

    /** Permission requests go out one at a time, as the platform shows them; the first waits for its answer. */
    private val permissionQueue = ArrayDeque<Pair<Array<String>, PermissionResult>>()

    /** Asks for [permissions] unless all are granted already; [result] hears the outcome. */
    fun askCompactPermissions(permissions: Array<String>, result: PermissionResult) {
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED })
            return result.permissionGranted()
        permissionQueue.addLast(permissions to result)
        if (permissionQueue.size == 1) requestPermissions(permissions, PERMISSION_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != PERMISSION_REQUEST) return
        val result = permissionQueue.removeFirstOrNull()?.second ?: return
        when {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> result.permissionGranted()
            permissions.any { shouldShowRequestPermissionRationale(it) } -> result.permissionDenied()
            else -> result.permissionForeverDenied()
        }
        permissionQueue.removeFirstOrNull()?.let { askCompactPermissions(it.first, it.second) }
    }

    /** The device position: the location permission, an enabled provider, then its last known or next fix. */
    @SuppressLint("MissingPermission")
    fun coreFetchCurrentLocation(listener: CoreLocationSettingsListener) {
        askCompactPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), object : PermissionResult() {
            override fun permissionGranted() {
                val manager = requireContext().getSystemService(LocationManager::class.java)
                val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                    .firstOrNull { manager.isProviderEnabled(it) } ?: return listener.noResolutionFound()
                listener.readyToFetchLocation()
                manager.getLastKnownLocation(provider)?.let { return listener.onCurrentLocationReceived(it) }
                manager.requestSingleUpdate(provider, { listener.onCurrentLocationReceived(it) }, Looper.getMainLooper())
            }

            override fun permissionDenied() = listener.permissionDenied(false)

            override fun permissionForeverDenied() = listener.permissionDenied(true)
        })
    }

    private companion object {
        const val PERMISSION_REQUEST = 7001
    }
}
