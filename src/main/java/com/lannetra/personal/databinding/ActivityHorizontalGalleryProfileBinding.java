/*
 * Holds typed references to the nine id-carrying views of the horizontal gallery profile layout,
 * along with the static entry points that create or attach this binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass chosen for the resolved layout then finds the views
 * and passes them up through the protected constructor. The fields are final and are set only
 * there, so callers read them after inflation and fill the views from code.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_horizontal_gallery_profile (and its landscape variant): a banner of
 * works with its progress bar, title and description.
 */
public abstract class ActivityHorizontalGalleryProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blur;

    @NonNull
    public final MagicIndicator indicatorViewVideo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final QMUIProgressBar progressBanner;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Banner xbanner;

    /**
     * Only subclasses call this, after they have located the views. _localFieldCount is how many
     * observables the subclass watches, zero for this layout. The view arguments must arrive in
     * the declared order.
     */
    protected ActivityHorizontalGalleryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blur, MagicIndicator indicatorViewVideo, ImageView ivClose, ImageView ivHome, ImageView ivPlay, QMUIProgressBar progressBanner, TextView tvDesc, TextView tvTitle, Banner xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blur = blur;
        this.indicatorViewVideo = indicatorViewVideo;
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.ivPlay = ivPlay;
        this.progressBanner = progressBanner;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.xbanner = xbanner;
    }

    @NonNull
    public static ActivityHorizontalGalleryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGalleryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHorizontalGalleryProfileBinding>inflateInternal(inflater, R.layout.activity_horizontal_gallery_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorizontalGalleryProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorizontalGalleryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached. The
        // layout parameters on its XML root are not resolved against any parent.
        return ViewDataBinding.<ActivityHorizontalGalleryProfileBinding>inflateInternal(inflater, R.layout.activity_horizontal_gallery_profile, null, false, component);
    }

    public static ActivityHorizontalGalleryProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorizontalGalleryProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout, inflated from either
        // orientation.
        return (ActivityHorizontalGalleryProfileBinding)bind(component, view, R.layout.activity_horizontal_gallery_profile);
    }
}
