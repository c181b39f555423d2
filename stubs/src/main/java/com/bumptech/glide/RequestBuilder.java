// Stand-in for Glide (com.bumptech.glide): one load, run by into(). The model is a URL (http,
// https, file...); it is read on a worker thread, decoded, sized (override, centerCrop, circleCrop)
// and delivered on the main looper. A null or undecodable model fails with the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, which downsamples while decoding, each source is decoded at its full size and only
 * then scaled or cropped.
 */
public class RequestBuilder<R> extends BaseRequestOptions<RequestBuilder<R>> {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    /** The latest load into each ImageView: an older one finishing later is dropped. */
    private static final Map<ImageView, Object> VIEW_LOADS = new WeakHashMap<>();

    private final RequestManager manager;
    private final boolean asBitmap;
    private String model;

    RequestBuilder(RequestManager manager, boolean asBitmap) {
        this.manager = manager;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<R> load(String model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        Object load = new Object();
        VIEW_LOADS.put(view, load);
        // Glide waits for the view to be laid out and sizes every load to it; here the view's
        // current size is read at once and only for a crop, and a size of 0 before layout leaves
        // the bitmap at its own size.
        int width = overrideWidth > 0 ? overrideWidth : (centerCrop || circleCrop ? view.getWidth() : 0);
        int height = overrideWidth > 0 ? overrideHeight : (centerCrop || circleCrop ? view.getHeight() : 0);
        start(width, height, new Target<R>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (VIEW_LOADS.get(view) == load) view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(R resource, Transition<? super R> transition) {
                if (VIEW_LOADS.get(view) != load) return;
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                if (VIEW_LOADS.get(view) == load) view.setImageDrawable(placeholder);
            }
        });
    }

    public void into(Target<R> target) {
        start(overrideWidth, overrideHeight, target);
    }

    private void start(int width, int height, Target<R> target) {
        Drawable placeholder = placeholderId != 0 ? manager.context.getDrawable(placeholderId) : null;
        target.onLoadStarted(placeholder);
        // A null or empty model always gets the placeholder here, where Glide would prefer a
        // fallback or error drawable set on the request.
        if (model == null || model.isEmpty()) {
            target.onLoadFailed(placeholder);
            return;
        }
        String url = model;
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            Bitmap bitmap = fetch(url);
            Object resource = bitmap == null ? null
                    : asBitmap ? transform(bitmap, width, height)
                    : new BitmapDrawable(manager.context.getResources(), transform(bitmap, width, height));
            main.post(() -> deliver(target, resource, placeholder));
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<R> target, Object resource, Drawable placeholder) {
        if (!manager.isActive()) target.onLoadCleared(placeholder);
        else if (resource == null) target.onLoadFailed(placeholder);
        else target.onResourceReady((R) resource, null);
    }

    private static Bitmap fetch(String url) {
        URLConnection connection = null;
        try {
            connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection instanceof HttpURLConnection
                    && ((HttpURLConnection) connection).getResponseCode() / 100 != 2) return null;
            try (InputStream in = connection.getInputStream()) {
                byte[] bytes = in.readAllBytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }

    /** Sizes the bitmap to width x height (0: its own size): crops for centerCrop/circleCrop, else fits inside. */
    private Bitmap transform(Bitmap source, int width, int height) {
        int sw = source.getWidth(), sh = source.getHeight();
        if (width <= 0 || height <= 0) {
            width = sw;
            height = sh;
        }
        if (circleCrop) width = height = Math.min(width, height);
        if (!centerCrop && !circleCrop) {
            if (width == sw && height == sh) return source;
            float scale = Math.min((float) width / sw, (float) height / sh);
            return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(sw * scale)),
                    Math.max(1, Math.round(sh * scale)), true);
        }
        float scale = Math.max((float) width / sw, (float) height / sh);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - sw * scale) / 2f, (height - sh * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (circleCrop) {
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint);
        } else {
            canvas.drawBitmap(source, matrix, paint);
        }
        return result;
    }
}
