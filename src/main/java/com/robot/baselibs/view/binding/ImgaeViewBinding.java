/*
 * Static Data Binding adapters for ImageView and View attributes. Each one either loads an image
 * through ImageLoaderUtils or Glide, or runs a visibility or scale animation when the bound value
 * changes. Relative picture paths are prefixed with RobotBaseApi.PIC_BASE_URL. Every loader uses
 * the application context instead of the view's own context.
 */
package com.robot.baselibs.view.binding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

/**
 * 描    述：ImageView的DataBinding
 */

public class ImgaeViewBinding {
    @BindingAdapter(value = {"avatarUrl"})
    public static void loadAvatar(final ImageView imageView, String url) {
        // An empty or null url returns early, so the view keeps whatever image it already had.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any url that contains "http" anywhere is used as is; otherwise it is treated as
        // relative, so "u/1.png" becomes PIC_BASE_URL + "u/1.png".
        ImageLoaderUtils.displayCircle(RobotApplication.getContext(), imageView, url.contains("http")?url:RobotBaseApi.PIC_BASE_URL+url);
    }

    @BindingAdapter(value = {"picUrl"})
    public static void loadPic(final ImageView imageView, String url) {
        // There is no empty check here, so the base URL is always prepended; a null url is joined
        // as the text "null".
        ImageLoaderUtils.displayFitCenter(RobotApplication.getContext(), imageView, RobotBaseApi.PIC_BASE_URL+url);
    }

    @BindingAdapter(value = {"picUrlRadius2"})
    public static void loadPicRadius2(final ImageView imageView, String url) {
        ImageLoaderUtils.displayRoundWithSomeCorner(RobotApplication.getContext(), imageView, RobotBaseApi.PIC_BASE_URL+url, 2, true, true, false, false);
    }

    @BindingAdapter(value = {"picUrlRadius10"})
    public static void loadPicRadius10(final ImageView imageView, String url) {
        ImageLoaderUtils.displayRound(RobotApplication.getContext(), imageView, RobotBaseApi.PIC_BASE_URL+url, 6);
    }

    @BindingAdapter(value = {"resPic"})
    public static void loadResPic(final ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    @BindingAdapter(value = {"resPicGif"})
    public static void loadGifPic(final ImageView imageView, int res) {
        // Loads a GIF from a resource id. Returning false from both callbacks lets Glide carry on
        // and set the drawable or the error itself.
        Glide.with(RobotApplication.getContext()).asGif().load(res).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The GIF is reset to its first frame, limited to one loop and then stopped, so it
                // sits on the first frame until something else starts it.
                resource.startFromFirstFrame();
                resource.setLoopCount(1);
                resource.stop();
                return false;
            }
        }).into(imageView);
    }

    @BindingAdapter(value = {"startVisibleOrGone"})
    public static void startVisibleOrGone(final View view, boolean visible) {
        if(visible){
            // The view becomes visible first, then slides 100 px right and 100 px down over one
            // second; ObjectAnimator leaves the translation at 100 after it ends.
            view.setVisibility(View.VISIBLE);
            //组合动画  移动方向
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(view, "translationX", 0.0f, 100.0f),
                    ObjectAnimator.ofFloat(view, "translationY", 0.0f,100.0f)
            );
            set.setDuration(1000);
            set.start();
        }else{
            // Animation.RELATIVE_TO_SELF 设置的参数为相对于控件自己的值
            Animation mExitBottomAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, -0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
            );
            // The slide-in starts at minus one full width and height of the view and ends at its
            // own position; visibility is set to GONE right after it starts.
            view.startAnimation(mExitBottomAnimation);
            view.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(value = {"onSelectedAnim"})
    public static void setSelectedAnim(ImageView imageView, boolean selected) {
        // Comparing with isSelected skips the animation when the value is bound again unchanged;
        // setSelected at the end records the new state for the next call.
        if (imageView.isSelected() == selected) {
            return;
        }
        if (selected) {
            // Selecting scales from 1 to 1.1 over 300 ms, and deselecting plays the reverse.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(imageView, "scaleX", 1, 1.1f),
                    ObjectAnimator.ofFloat(imageView, "scaleY", 1, 1.1f)
            );
            set.setDuration(300);
            set.start();
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(imageView, "scaleX", 1.1f, 1),
                    ObjectAnimator.ofFloat(imageView, "scaleY", 1.1f, 1)
            );
            set.setDuration(300);
            set.start();
        }
        imageView.setSelected(selected);
    }
}
