/*
 * Adapts Glide to the UnicornImageLoader interface. loadImage decodes the URI as a Bitmap through
 * the base layer's Glide manager and passes the result, or a failure, to the SDK's listener.
 */
package com.jalleza.fcj.utils.pic;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service chat's pictures with Glide.
 */
public class QiyuImageLoader implements UnicornImageLoader {

    /** No loading on the caller's thread: null, so the SDK loads through loadImage. */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        ImageLoaderUtils.getGlideManager().asBitmap().load(uri)
                .into(new CustomTarget<Bitmap>(width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (listener != null) {
                            // onLoadFailed offers no Throwable here, so null is reported.
                            listener.onLoadFailed(null);
                        }
                    }

                    // Nothing to release: the bitmap went to the listener, and this target keeps
                    // no reference to it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
}
