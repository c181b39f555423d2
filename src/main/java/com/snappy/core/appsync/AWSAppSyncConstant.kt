/*
 * Exposes AppSync's network-only response fetcher, which skips the cache, under the app's constant
 * name.
 */
package com.snappy.core.appsync

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

object AWSAppSyncConstant {
    object CachePolicy {
        val NETWORK_ONLY: ResponseFetcher = AppSyncResponseFetchers.NETWORK_ONLY
    }
}
