/*
 * Opening runs on a new thread for each load(), and the result comes back through mainHandler,
 * where a load id drops the results of earlier calls. decoder and loadId are set inside posts to
 * the main thread with no locking, so load(), loadBlock() and release() belong on that thread too.
 * loadBlock() returns null until the current load has posted its decoder.
 */
package com.jalleza.fcj.widget.largeImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.jalleza.fcj.widget.largeImage.factory.BitmapDecoderFactory;

/**
 * Decodes a large picture piece by piece: load() opens the picture's region decoder off the main
 * thread and reports its size (or the failure) to the OnImageLoadListener on the main thread;
 * loadBlock() then decodes any rectangle of it at a reduced sample size.
 */
public class BlockImageLoader {

    public interface OnImageLoadListener {
        void onLoadImageSize(int imageWidth, int imageHeight);

        void onLoadFail(Exception e);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OnImageLoadListener listener;
    private BitmapRegionDecoder decoder;
    private int loadId;

    public BlockImageLoader(OnImageLoadListener listener) {
        this.listener = listener;
    }

    public void load(final BitmapDecoderFactory factory) {
        // The previous decoder is recycled at once, so loadBlock() gives null from here until the
        // new one arrives.
        release();
        // For example, load(A) gets id 1 and load(B) gets id 2. If A's decoder arrives after that,
        // 1 != 2, so it is recycled instead of replacing B's.
        final int id = ++loadId;
        new Thread(() -> {
            try {
                final BitmapRegionDecoder opened = factory.made();
                mainHandler.post(() -> {
                    if (id != loadId) {
                        opened.recycle();
                        return;
                    }
                    decoder = opened;
                    listener.onLoadImageSize(opened.getWidth(), opened.getHeight());
                });
            } catch (final Exception e) {
                mainHandler.post(() -> listener.onLoadFail(e));
            }
        }).start();
    }

    /**
     * The region of the picture, every sampleSize-th pixel; null before the picture is open.
     */
    public Bitmap loadBlock(Rect region, int sampleSize) {
        if (decoder == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return decoder.decodeRegion(region, options);
    }

    public void release() {
        if (decoder != null) {
            decoder.recycle();
            decoder = null;
        }
    }
}
