/*
 * Subclasses supply the layout and fill it in initView, reading rootView, which is set just before
 * the call.
 */
package com.robot.baselibs.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment showing the layout of getLayoutId() (rootView) on a see-through window without
 * a title; initView is called once the layout is inflated. Subclasses place the window (width,
 * gravity) in onStart.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    protected View rootView;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, hence onCreate; theme 0 leaves
        // the theme choice to DialogFragment.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The dialog is null when the fragment is not shown as a dialog, so the window is styled
        // only when it exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        // rootView must be set before initView, which reads it.
        initView();
        return rootView;
    }
}
