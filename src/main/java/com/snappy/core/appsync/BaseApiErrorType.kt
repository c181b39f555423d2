package com.snappy.core.appsync

/** Why an answer that arrived was not handed to onSuccess. */
enum class BaseApiErrorType {
    INVALID_RESPONSE
}
