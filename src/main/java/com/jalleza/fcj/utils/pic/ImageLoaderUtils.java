/*
 * Builds a Glide request on each call: it picks RequestOptions (crop, placeholder, error picture,
 * cache policy) and loads the URL into the given ImageView. Most methods use Glide.with(context),
 * which ties the request to that context's lifecycle. displayLocalGif uses the base layer's
 * getGlideManager instead. The no-holder methods start from the base layer's common and
 * rounded-corner options.
 */
package com.jalleza.fcj.utils.pic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalleza.fcj.R;

/**
 * The base layer's picture loading (display, displayFitCenter, displayCircle, displayRound,
 * getGlideManager), plus the app's own: avatars with a placeholder, centred pictures, GIFs and
 * pictures shown with no placeholder.
 */
public class ImageLoaderUtils extends com.robot.baselibs.utils.pic.ImageLoaderUtils {

    /**
     * Scales the whole picture down to fit inside the view and never crops it.
     * DiskCacheStrategy.ALL keeps both the source and the resized copy on disk.
     */
    public static void displayCenterInside(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerInside().placeholder(R.drawable.base_bg_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /** A round avatar, a grey circle until it loads or when it fails. */
    public static void displayCirclePortrait(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.pl_avatar).error(R.drawable.pl_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }

    /** The settings' avatar: as displayCirclePortrait, but always fetched anew (just changed). */
    public static void displayCirclePortraitSetting(Context context, ImageView imageView, String url) {
        // Skipping both caches means a new avatar uploaded under the same URL shows at once,
        // instead of the cached copy.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.pl_avatar).error(R.drawable.pl_avatar)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /** A GIF, animated. */
    public static void displayLocalGif(String url, ImageView imageView) {
        getGlideManager().asGif().load(url).into(imageView);
    }

    /** Cropped to fill, nothing shown until it loads (for pictures with transparent parts). */
    public static void displayNoHolder(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(getCommonGlideOption().dontAnimate()).into(imageView);
    }

    public static void displayRoundNoHolder(Context context, ImageView imageView, String url, int radiusDp) {
        // radiusDp is passed as is to the base layer's rounded-corner options. dontAnimate drops
        // the fade-in, so the picture appears at once.
        Glide.with(context).load(url).apply(getRoundCornerGlideOption(radiusDp).dontAnimate()).into(imageView);
    }
}
