/*
 * Holds typed references to the views of the personal track layout: a title bar, a refresh
 * container, previous and next controls around a date label, a calendar and a list. It offers
 * static factories that inflate R.layout.activity_personal_track or bind a view already inflated
 * from it. The overloads without a component forward DataBindingUtil.getDefaultComponent(), and
 * those that take one hand off to ViewDataBinding, which builds the concrete subclass that fills
 * the fields. No variable is declared, so any content or listeners for these views must be set
 * through the fields by code outside the binding.
 */
package com.lannetra.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalTrackBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final FrameLayout flLast;
    @NonNull
    public final FrameLayout flNext;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FcjTitleBar titleBar;
    @NonNull
    public final TextView tvDate;

    /**
     * Ten views are stored in the declared order; the subclass passes them from its bindings
     * array, so its casts must follow this parameter order exactly.
     */
    protected ActivityPersonalTrackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
            FrameLayout flLast, FrameLayout flNext, ImageView ivLast, ImageView ivNext,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FcjTitleBar titleBar,
            TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.flLast = flLast;
        this.flNext = flNext;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ActivityPersonalTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityPersonalTrackBinding>inflateInternal(inflater, R.layout.activity_personal_track, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalTrackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is unattached and gets no container layout
        // parameters.
        return ViewDataBinding.<ActivityPersonalTrackBinding>inflateInternal(inflater, R.layout.activity_personal_track, null, false, component);
    }

    public static ActivityPersonalTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalTrackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view has to come from activity_personal_track, since that layout id is what is
        // passed along to build the binding.
        return (ActivityPersonalTrackBinding)bind(component, view, R.layout.activity_personal_track);
    }
}
