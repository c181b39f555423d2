// Stand-in for Glide (com.bumptech.glide): starts loads for one context, activity or fragment.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.Lifecycle;

public class RequestManager {
    final Context context;
    private final Lifecycle lifecycle;

    RequestManager(Context context, Lifecycle lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
    }

    public RequestBuilder<Drawable> load(String model) {
        return new RequestBuilder<Drawable>(this, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this, true);
    }

    /** False once the fragment or activity the loads belong to is destroyed. */
    boolean isActive() {
        if (lifecycle != null) return lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || !((Activity) c).isDestroyed();
    }
}
