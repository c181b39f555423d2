package com.snappy.core.database.entitiy.core

/**
 * The signed-in user, as the host app's sign-in stores it.
 */
data class CoreUserInfo(
    val userId: String,
    val appId: String? = null,
    val userName: String? = null,
    val userEmail: String? = null
)
