// Stand-in for AWS AppSync's AppSyncResponseFetchers (com.amazonaws.mobileconnectors.appsync.fetcher):
// the fetchers the app names. There is no cache here, so every call asks the backend.
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher() {
    };

    private AppSyncResponseFetchers() {
    }
}
