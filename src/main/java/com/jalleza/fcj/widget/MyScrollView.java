/*
 * Adds nothing to NestedScrollView. Both constructors only call the parent's, so its behaviour and
 * XML attributes are exactly those of the parent.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container of the goods preview page; it works with the nested lists inside it.
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
