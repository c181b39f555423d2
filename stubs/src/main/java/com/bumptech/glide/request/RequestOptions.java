// Stand-in for Glide (com.bumptech.glide.request): options kept apart from a request, for apply().
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
