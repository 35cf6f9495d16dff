/*
 * Gives typed access to the activity_hor_goods_video layout: a VideoView, the close, sound and
 * rotate icons, and a LinearLayout hint area. The constructor stores each view once in a final
 * field. ActivityHorGoodsVideoBindingImpl supplies them from mapped slots, and its argument order
 * differs from its slot order. The inflate and bind overloads pass this layout id to the data
 * binding library and default the component when none is given.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.robot.baselibs.view.VideoView;

/**
 * Binding for R.layout.activity_hor_goods_video: the video, the close, sound and rotate icons and
 * the first-time rotate hint.
 */
public abstract class ActivityHorGoodsVideoBinding extends ViewDataBinding {
    /**
     * Filled from slot 2, id iv_close.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Filled from slot 3, id iv_sound.
     */
    @NonNull
    public final ImageView ivSound;

    /**
     * Filled from slot 4, id iv_switch.
     */
    @NonNull
    public final ImageView ivSwitch;

    /**
     * Filled from slot 5, id ll_blur.
     */
    @NonNull
    public final LinearLayout llBlur;

    /**
     * Filled from slot 1, id video. It is the first slot even though it is the last constructor
     * parameter.
     */
    @NonNull
    public final VideoView video;

    /**
     * The subclass passes slots 2, 3, 4, 5 and then 1 to fit this parameter order. Reordering the
     * parameters needs the same change there.
     */
    protected ActivityHorGoodsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivSound, ImageView ivSwitch, LinearLayout llBlur, VideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSound = ivSound;
        this.ivSwitch = ivSwitch;
        this.llBlur = llBlur;
        this.video = video;
    }

    @NonNull
    public static ActivityHorGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or root only shapes the layout params.
        return ViewDataBinding.<ActivityHorGoodsVideoBinding>inflateInternal(inflater, R.layout.activity_hor_goods_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHorGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityHorGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller places the root view.
        return ViewDataBinding.<ActivityHorGoodsVideoBinding>inflateInternal(inflater, R.layout.activity_hor_goods_video, null, false, component);
    }

    public static ActivityHorGoodsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityHorGoodsVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_hor_goods_video so that the cast matches.
        return (ActivityHorGoodsVideoBinding)bind(component, view, R.layout.activity_hor_goods_video);
    }
}
