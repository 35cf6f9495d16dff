/*
 * Decodes the image behind a Uri into one whole Bitmap; any Exception may escape.
 */
package com.jalleza.fcj.widget.scaleView.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {

    Bitmap decode(Context context, Uri uri) throws Exception;

}
