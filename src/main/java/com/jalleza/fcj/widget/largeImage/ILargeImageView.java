package com.jalleza.fcj.widget.largeImage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.jalleza.fcj.widget.largeImage.factory.BitmapDecoderFactory;

/**
 * Contract for a view that shows an image. The image comes from a region decoder factory, a
 * bitmap, a resource or a drawable.
 */
public interface ILargeImageView {

    /**
     * Set the image to be loaded and displayed.
     *
     * @param imageFactory The factory to be used to create the image decoder
     */
    void setImage(BitmapDecoderFactory imageFactory);

    /**
     * Set the image to be loaded and displayed.
     *
     * @param imageFactory The factory to be used to create the image decoder
     * @param stub A stub drawable
     */
    void setImage(BitmapDecoderFactory imageFactory, Drawable stub);

    /**
     * Set the image to be loaded and displayed.
     *
     * @param bitmap The image bitmap
     */
    void setImage(Bitmap bitmap);

    /**
     * Set the image to be loaded and displayed.
     *
     * @param resId Image resource
     */
    void setImage(int resId);

    /**
     * Set the image to be loaded and displayed.
     *
     * @param drawable The image drawable
     */
    void setImage(Drawable drawable);

    /**
     * Set the drawable to be displayed.
     *
     * @param drawable The image drawable
     */
    void setImageDrawable(Drawable drawable);

    /**
     * Scale applied to the displayed image. getScale returns the current value.
     */
    void setScale(float scale);

    float getScale();

    /**
     * @return True when the image has been loaded
     */
    boolean hasLoad();

    /**
     * @return The height of the current image.
     */
    int getImageHeight();

    /**
     * @return The width of the current image.
     */
    int getImageWidth();


    /**
     * @param onImageLoadListener Set the listener to be notified when the image was loaded
     */
    void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener onImageLoadListener);

    /**
     * @return The listener to be notified when the image was loaded
     */
    BlockImageLoader.OnImageLoadListener getOnImageLoadListener();
}
