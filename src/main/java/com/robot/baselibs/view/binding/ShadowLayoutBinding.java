/*
 * Data Binding adapter that applies a bound color int as the ShadowLayout's shadow color.
 */
package com.robot.baselibs.view.binding;

import androidx.databinding.BindingAdapter;

import com.lihang.ShadowLayout;

public class ShadowLayoutBinding {
    @BindingAdapter(value = {"shadowColor"})
    public static void loadAvatar(ShadowLayout shadowLayout, int color) {
        shadowLayout.setmShadowColor(color);
    }
}
