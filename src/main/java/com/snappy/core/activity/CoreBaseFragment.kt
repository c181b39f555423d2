package com.snappy.core.activity

import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.snappy.core.extensions.getColor
import com.snappy.core.ui.extensions.coreManifest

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
}
