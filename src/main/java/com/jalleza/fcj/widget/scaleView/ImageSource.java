/*
 * Holds an asset name and opens it on demand; each open() returns a new stream, which the caller
 * must close.
 */
package com.jalleza.fcj.widget.scaleView;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a SubsamplingScaleImageView reads its picture from: a file in the app's assets.
 */
public final class ImageSource {

    private final String assetName;

    private ImageSource(String assetName) {
        this.assetName = assetName;
    }

    public static ImageSource asset(String assetName) {
        return new ImageSource(assetName);
    }

    /**
     * Package-private, so only code in this package, such as the view's decoding, opens the asset.
     */
    InputStream open(Context context) throws IOException {
        return context.getAssets().open(assetName);
    }
}
