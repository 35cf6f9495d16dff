/** Stand-in for shizhefei ViewPagerIndicator 1.x (not served): a bar of one color, as wide as the picked tab's text. */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.ScrollIndicatorView;

public class TextWidthColorBar implements ScrollBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;

    /**
     * context and indicatorView go unused here, and the text is found by searching each tab's own
     * views, whereas the library's bar reads the tab text through indicatorView.
     */
    public TextWidthColorBar(Context context, ScrollIndicatorView indicatorView, int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas, View tab, int bottom) {
        TextView text = findText(tab);
        float width = text == null ? tab.getWidth() : text.getPaint().measureText(text.getText().toString());
        float centre = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRect(centre - width / 2, bottom - height, centre + width / 2, bottom, paint);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
