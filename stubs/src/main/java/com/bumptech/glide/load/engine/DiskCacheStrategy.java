// Stand-in for Glide (com.bumptech.glide.load.engine): which cache a load may use. Nothing is
// cached here: every load fetches its source again.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
