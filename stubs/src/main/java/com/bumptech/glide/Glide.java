// Stand-in for Glide (com.bumptech.glide): image loading. A load fetches the model URL's bytes off
// the main thread, decodes them with BitmapFactory and hands the result (or the failure) to the
// ImageView or target on the main looper. Loads tied to a destroyed activity or fragment are
// dropped.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context, null);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext(), null);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.requireContext(), fragment.getLifecycle());
    }
}
