// Stand-in for Glide (com.bumptech.glide.request): the options a load is made with.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int overrideWidth;
    protected int overrideHeight;
    protected boolean centerCrop;
    protected boolean circleCrop;
    protected int placeholderId;

    /** The result is scaled to fit inside width x height. */
    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T centerCrop() {
        centerCrop = true;
        return self();
    }

    public T circleCrop() {
        circleCrop = true;
        return self();
    }

    /** Shown while loading, and on failure. */
    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        return self();
    }

    public T apply(BaseRequestOptions<?> options) {
        if (options.overrideWidth > 0) override(options.overrideWidth, options.overrideHeight);
        centerCrop |= options.centerCrop;
        circleCrop |= options.circleCrop;
        if (options.placeholderId != 0) placeholderId = options.placeholderId;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
