/*
 * Sets up a popup around the view a subclass builds: width fills the parent or wraps content,
 * height always wraps, the popup takes focus, the background is dimmed black or transparent, and
 * the window resizes for the soft keyboard.
 */
package com.jalleza.fcj.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePop extends PopupWindow {

    public Context mContext;

    public BasePop(Context context, boolean setBackground, boolean widthFillParent) {
        super(context);
        mContext = context;
        // initView runs inside this constructor, before subclass field initializers, so it should
        // rely only on the context it is given.
        View view = initView(context);
        setContentView(view);
        //设置Pop的宽高
        if (widthFillParent) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部可关闭
        setFocusable(true);
        // 设置背景（半透明或透明）
        if (setBackground) {
            // ARGB value: black with alpha 0x88 out of 0xFF.
            setBackgroundDrawable(new ColorDrawable(0x88000000));
        } else {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // 软键盘不会挡着popupwindow
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    public abstract View initView(Context context);


}
