/*
 * Static data-binding adapters that map boolean and int layout attributes onto a View's setters.
 * Each runs whenever its bound value changes.
 */
package com.robot.baselibs.view.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Data-binding adapters for a view's state: selected, enabled, gone, and its background.
 */
public class ViewStateBinding {

    @BindingAdapter(value = {"isSelected"})
    public static void isSelected(View view, boolean selected) {
        // The selected state lets state-list drawables and colours on the view switch.
        view.setSelected(selected);
    }

    @BindingAdapter(value = {"isEnable"})
    public static void isEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    /**
     * true hides the view without keeping its space; false shows it.
     */
    @BindingAdapter(value = {"isGone"})
    public static void isGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * 0 removes the background.
     */
    @BindingAdapter(value = {"backgroundRes"})
    public static void loadBackgroundRes(View view, int res) {
        view.setBackgroundResource(res);
    }

    @BindingAdapter(value = {"backgroundColor"})
    public static void loadBackgroundColor(View view, int color) {
        // color is an ARGB int, e.g. 0xFF000000 for opaque black; a resource id passed here would
        // be read as a colour.
        view.setBackgroundColor(color);
    }
}
