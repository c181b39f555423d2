/*
 * Extension functions that reach the app-wide state of the CoreApplication from any Context or
 * Fragment: the dependency component, the manifest and user LiveData, sign-out and toasts. Most
 * Fragment versions forward through requireContext(), so they throw when the fragment is detached.
 */
package com.snappy.core.ui.extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.snappy.core.application.CoreApplication
import com.snappy.core.database.entitiy.core.CoreUserInfo
import com.snappy.core.di.CoreComponent
import com.snappy.core.globalmodel.BaseData

/**
 * Every helper below goes through this cast, which throws ClassCastException if the application
 * context is not a CoreApplication.
 */
private val Context.coreApp get() = applicationContext as CoreApplication

fun Context.coreComponent(): CoreComponent = coreApp.coreComponent
fun Fragment.coreComponent(): CoreComponent = requireContext().coreComponent()

fun Context.coreManifestLiveData(): LiveData<BaseData> = coreApp.manifestLiveData
/**
 * Until a manifest has been posted the LiveData value is null, and an empty BaseData is returned
 * so callers fall back to defaults, such as the ones language() takes.
 */
fun Context.coreManifest(): BaseData = coreApp.manifestLiveData.value ?: BaseData()
fun Fragment.coreManifest(): BaseData = requireContext().coreManifest()

/**
 * The cast is unchecked, so the type argument is not verified at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun Context.coreUserLiveData(): LiveData<CoreUserInfo> = coreApp.userLiveData as LiveData<CoreUserInfo>
fun Fragment.coreUserLiveData(): LiveData<CoreUserInfo> = requireContext().coreUserLiveData()
fun Context.coreUserData(): CoreUserInfo? = coreApp.userLiveData.value

/** Signs the user out of the app: the stored user is removed. */
fun Context.forceLoggedOut() {
    // The user id is read here before the next line clears the LiveData; with no signed-in user,
    // null is passed on.
    coreComponent().provideAppDatabase().removeUserInfo(coreUserData()?.userId)
    // Observers of coreUserLiveData receive null. LiveData.setValue must run on the main thread.
    coreApp.userLiveData.value = null
}

/** Whether the fragment is attached and has a live view, so its UI may be touched. */
fun Fragment.isSafe(): Boolean = isAdded && activity != null && view != null

fun Context.showToastS(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
fun Context.showToastL(message: String?) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Uses context? rather than requireContext(), so on a detached fragment this does nothing instead
 * of throwing.
 */
fun Fragment.showToastS(message: String?) {
    context?.showToastS(message)
}
