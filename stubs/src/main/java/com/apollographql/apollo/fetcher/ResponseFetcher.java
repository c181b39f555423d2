// Stand-in for Apollo's ResponseFetcher (com.apollographql.apollo.fetcher): where a call takes its answer from.
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
}
