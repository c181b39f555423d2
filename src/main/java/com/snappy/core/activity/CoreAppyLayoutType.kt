package com.snappy.core.activity

/**
 * The app's navigation layouts, as the manifest's `appLayout` names them.
 */
enum class CoreAppyLayoutType {
    DEFAULT, SLIDE_OUT, THREE_D_SLIDE;

    companion object {
        fun from(name: String?): CoreAppyLayoutType = values().firstOrNull { it.name.equals(name, true) } ?: DEFAULT
    }
}
