/*
 * Holds typed references to the eleven views of the look-around layout, together with static
 * factories that inflate R.layout.activity_look_around or bind a view already inflated from it.
 * The fields are final and are set once through the protected constructor, which takes the views
 * in alphabetical field order. A concrete subclass decides which inflated view goes into each
 * field. The overloads without a component delegate with DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call inflateInternal or bind with this layout's id.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannetra.personal.R;
import com.robot.baselibs.view.NoScrollViewPager;
import com.robot.baselibs.view.scrollIndicator.ScrollingPagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_look_around: the card pager of random goods in its refresh layout,
 * the page dots and the back, home, wish and language icons.
 */
public abstract class ActivityLookAroundBinding extends ViewDataBinding {
    /**
     * Constructor parameters follow the field order. Swapping two arguments of the same type, such
     * as the two FrameLayouts or any of the six ImageViews, would compile but store the wrong
     * view.
     */
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivEnglish;

    @NonNull
    public final ImageView ivHome;

    /**
     * ivHome, ivHome1 and ivHome2 are three separate ImageViews, each assigned from its own
     * constructor argument.
     */
    @NonNull
    public final ImageView ivHome1;

    @NonNull
    public final ImageView ivHome2;

    @NonNull
    public final ImageView ivWish;

    /**
     * Nothing in this binding links the indicator to the pager.
     */
    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A NoScrollViewPager from the base library, unlike the ViewPager2 in the look_around2 layout.
     */
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Only stores the references. _localFieldCount is passed to ViewDataBinding, which sizes its
     * observer slots by it.
     */
    protected ActivityLookAroundBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, FrameLayout flBack, ImageView ivEmpty, ImageView ivEnglish, ImageView ivHome, ImageView ivHome1, ImageView ivHome2, ImageView ivWish, ScrollingPagerIndicator pagerIndicator, SmartRefreshLayout refreshLayout, NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.flBack = flBack;
        this.ivEmpty = ivEmpty;
        this.ivEnglish = ivEnglish;
        this.ivHome = ivHome;
        this.ivHome1 = ivHome1;
        this.ivHome2 = ivHome2;
        this.ivWish = ivWish;
        this.pagerIndicator = pagerIndicator;
        this.refreshLayout = refreshLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityLookAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLookAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root itself.
        return ViewDataBinding.<ActivityLookAroundBinding>inflateInternal(inflater, R.layout.activity_look_around, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLookAroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityLookAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller attaches getRoot().
        return ViewDataBinding.<ActivityLookAroundBinding>inflateInternal(inflater, R.layout.activity_look_around, null, false, component);
    }

    public static ActivityLookAroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityLookAroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from activity_look_around.
        return (ActivityLookAroundBinding)bind(component, view, R.layout.activity_look_around);
    }
}
