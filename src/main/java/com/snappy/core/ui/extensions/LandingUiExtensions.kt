package com.snappy.core.ui.extensions

import androidx.fragment.app.Fragment

fun Fragment.showToastS(message: String?) {
    context?.showToastS(message)
}
