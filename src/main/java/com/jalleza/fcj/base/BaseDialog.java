/*
 * Gives subclasses a fixed lifecycle. onCreate drops the title, and onCreateView clears the window
 * background, inflates getLayoutId, binds the views and then calls initView. onDestroyView
 * releases the binding. Subclasses supply only the layout and initView.
 */
package com.jalleza.fcj.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for the app's dialogs: a DialogFragment without title whose window is see-through, so the
 * layout (getLayoutId) draws the whole dialog. Its views are bound (ButterKnife) before initView.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Set in onCreateView; null before it, and still the old view after onDestroyView.
     */
    public View rootView;
    private Unbinder bind;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this the window's default background would frame the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because DialogFragment puts the returned view into the dialog
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, rootView);
        // Called after binding, so the bound fields are ready inside initView.
        initView();
        return rootView;
    }

    /**
     * Neither the back key nor a tap outside closes the dialog: only its own buttons do.
     */
    public void setDialogClickAndBackInvalid() {
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind stays null if onCreateView never ran, so there is nothing to release.
        if (bind != null) {
            bind.unbind();
        }
    }
}
