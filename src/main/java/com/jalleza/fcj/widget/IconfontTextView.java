/*
 * Both constructors end in init. init loads the typeface into a static field on first use and then
 * applies it, so later views reuse that object without reading the asset again.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text (icon glyphs) with the icon font assets/iconfont.ttf, read once
 * and shared by every instance.
 */
public class IconfontTextView extends TextView {

    private static Typeface iconfont;

    public IconfontTextView(Context context) {
        super(context);
        init(context);
    }

    public IconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (iconfont == null) {
            // Any context can read the assets, and the cached typeface then lives as long as the
            // class.
            iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        }
        setTypeface(iconfont);
    }
}
